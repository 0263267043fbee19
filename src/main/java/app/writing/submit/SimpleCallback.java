/*
 * Each invocation of onError or onSuccess posts exactly one response to SimpleViewModel's
 * resultHolder. Nothing else is stored, so one instance holds no state tied to a single call.
 */
package app.writing.submit;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.BaseViewModel;
import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Relays a call's outcome to the view model's result holder. A failure carries the message and the
 * error code.
 */
public final class SimpleCallback implements ApiClient.Callback<Object> {

    public final SimpleViewModel viewModel;

    @Override
    public void onError(final ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        final BaseViewModel baseViewModel = viewModel;
        String message = errorMsg.getMsg();
        ResponseLiveDataHolder holder = baseViewModel.resultHolder;
        // The code is read directly from the public code field, whereas FileUploadCallback uses
        // getCode().
        BaseFailResponse response = new BaseFailResponse<>(message, errorMsg.code);
        holder.liveData.postValue(response);
    }

    @Override
    public void onSuccess(Object data) {
        // Throws on null data, so a null success body never reaches the holder.
        Intrinsics.checkNotNullParameter(data, "data");
        final BaseViewModel viewModel = this.viewModel;
        ResponseLiveDataHolder holder = viewModel.resultHolder;
        BaseSuccessResponse response = new BaseSuccessResponse<>(data);
        holder.liveData.postValue(response);
    }

    public SimpleCallback(SimpleViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
