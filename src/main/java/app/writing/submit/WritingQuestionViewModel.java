/*
 * Fetches a writing question for a difficulty level and publishes the result. fetchQuestion builds
 * a JSON request body and hands the ApiService call to the shared ApiClient instance with an
 * anonymous callback. That callback posts either a BaseFailResponse with the message or a
 * BaseSuccessResponse wrapping the WritingQuestion to resultHolder. This code never writes the
 * second holder of this DualViewModel.
 */
package app.writing.submit;

import android.app.Application;

import c.w.Helpers;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.WritingQuestion;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.BaseViewModel;
import app.viewmodel.DualViewModel;
import app.api.ApiClient;
import app.network.api.ApiService;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class WritingQuestionViewModel extends DualViewModel<WritingQuestion, Object> {
    public WritingQuestionViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final void fetchQuestion(int i) {
        final ApiClient instance = ApiClient.INSTANCE;
        final ApiService apiService = instance.apiService;
        // The body is built from a one-entry map, so fetchQuestion(3) sends difficulty_level set
        // to 3.
        RequestBody toJsonBody = ApiClient.toJsonBody(Helpers.mapOf(new Pair("difficulty_level", i)));
        // Throws if toJsonBody returned null, in which case nothing is enqueued.
        Intrinsics.checkExpressionValueIsNotNull(toJsonBody, "ZMApiUtils.buildRequestB\u2026      )\n                )");
        instance.enqueue(apiService.fetchWritingQuestion(toJsonBody), new ApiClient.Callback<WritingQuestion>() {
            @Override
            public void onError(final ErrorMsg errorMsg) {
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                // Errors carry only the message, not the code.
                final BaseViewModel baseViewModel = WritingQuestionViewModel.this;
                String message = errorMsg.getMsg();
                ResponseLiveDataHolder holder = baseViewModel.resultHolder;
                BaseFailResponse response = new BaseFailResponse<>(message);
                holder.liveData.postValue(response);
            }

            @Override
            public void onSuccess(WritingQuestion data) {
                Intrinsics.checkNotNullParameter(data, "data");
                // The typed holder keeps the WritingQuestion type for observers of resultHolder.
                final DualViewModel<WritingQuestion, Object> viewModel = WritingQuestionViewModel.this;
                ResponseLiveDataHolder<WritingQuestion> holder = viewModel.resultHolder;
                BaseSuccessResponse response = new BaseSuccessResponse<>(data);
                holder.liveData.postValue(response);
            }
        }, false);
    }
}
