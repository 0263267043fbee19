package app.writing.submit;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.BaseViewModel;
import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Relays a call's outcome to the view model's first result holder. A failure carries only the
 * message, not the error code.
 */
public final class TextCallback implements ApiClient.Callback<Object> {

    public final TextViewModel viewModel;

    @Override
    public void onError(final ErrorMsg errorMsg) {
        // A null argument throws here, so nothing is posted for it.
        if (errorMsg == null) {
            Intrinsics.throwParameterIsNullException("errorMsg");
            throw null;
        }
        final BaseViewModel baseViewModel = viewModel;
        String message = errorMsg.getMsg();
        // TextSubmitCallback posts to secondResultHolder, so observers can tell this result from a
        // submit result.
        ResponseLiveDataHolder holder = baseViewModel.resultHolder;
        BaseFailResponse response = new BaseFailResponse<>(message);
        holder.liveData.a(response);
    }

    @Override
    public void onSuccess(Object data) {
        if (data == null) {
            Intrinsics.throwParameterIsNullException("data");
            throw null;
        }
        final BaseViewModel viewModel = this.viewModel;
        ResponseLiveDataHolder holder = viewModel.resultHolder;
        BaseSuccessResponse response = new BaseSuccessResponse<>(data);
        holder.liveData.a(response);
    }

    public TextCallback(TextViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
