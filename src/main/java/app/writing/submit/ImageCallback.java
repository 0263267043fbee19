/*
 * Relays an ApiClient call's outcome to an ImageViewModel through its first holder, resultHolder.
 * Failures carry only the message, and successes wrap the data. ImageSubmitCallback uses the same
 * view model's secondResultHolder instead, so the two kinds of call reach separate observers.
 */
package app.writing.submit;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.BaseViewModel;
import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCallback implements ApiClient.Callback<Object> {

    public final ImageViewModel viewModel;

    @Override
    public void onError(final ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        // The ImageViewModel is used as a BaseViewModel here, so responses land in resultHolder,
        // not in secondResultHolder.
        final BaseViewModel baseViewModel = viewModel;
        String message = errorMsg.getMsg();
        ResponseLiveDataHolder holder = baseViewModel.resultHolder;
        BaseFailResponse response = new BaseFailResponse<>(message);
        holder.liveData.postValue(response);
    }

    @Override
    public void onSuccess(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final BaseViewModel viewModel = this.viewModel;
        ResponseLiveDataHolder holder = viewModel.resultHolder;
        BaseSuccessResponse response = new BaseSuccessResponse<>(data);
        holder.liveData.postValue(response);
    }

    public ImageCallback(ImageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
