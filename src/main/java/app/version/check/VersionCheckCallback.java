/*
 * Delivers a version-check API result to VersionCheckViewModel. Success posts the
 * CheckVersionResponse wrapped in BaseSuccessResponse, and failure posts the error message wrapped
 * in BaseFailResponse, both on the view model's responseData LiveData.
 */
package app.version.check;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.BaseViewModel;
import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.CheckVersionResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

public final class VersionCheckCallback implements ApiClient.Callback {

    public final VersionCheckViewModel viewModel;

    public VersionCheckCallback(VersionCheckViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException, and nothing is posted.
        CheckVersionResponse data = (CheckVersionResponse) result;
        ResponseLiveDataHolder holder = viewModel.responseData;
        holder.liveData.postValue(new BaseSuccessResponse<>(data));
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        BaseViewModel baseViewModel = viewModel;
        String msg = errorMsg.getMsg();
        ResponseLiveDataHolder holder = baseViewModel.responseData;
        holder.liveData.postValue(new BaseFailResponse<>(msg));
    }
}
