/*
 * Forwards the result of an account-info request to AccountInfoViewModel without touching any
 * account state. Errors become a BaseFailResponse holding the message, and results become a
 * BaseSuccessResponse wrapping the untyped data. Both are posted to the single `failures` holder.
 */
package app.account.info;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;
import app.base.response.ResponseLiveDataHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoCallback implements ApiClient.Callback<Object> {

    public final AccountInfoViewModel viewModel;

    public AccountInfoCallback(AccountInfoViewModel accountInfoViewModel) {
        this.viewModel = accountInfoViewModel;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        String msg = errorMsg.getMsg();
        ResponseLiveDataHolder holder = this.viewModel.failures;
        holder.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Unlike the login and bind callbacks, a success here stores nothing; the raw object is
        // simply wrapped and posted.
        ResponseLiveDataHolder holder = this.viewModel.failures;
        holder.liveData.setValue(new BaseSuccessResponse<>(data));
    }
}
