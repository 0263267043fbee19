/*
 * Completes an account request for RegisterViewModel. On success the AccountBean is saved through
 * the manager's store, cached on the manager, and passed to AppInitializer before a
 * BaseSuccessResponse is posted. On error the server message is posted as a BaseFailResponse. Both
 * land in the `failures` holder.
 */
package app.register;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.account.AccountManager;
import app.api.ApiClient;
import app.base.response.ResponseLiveDataHolder;
import app.startup.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterAccountCallback implements ApiClient.Callback<AccountBean> {

    public final RegisterViewModel viewModel;

    public RegisterAccountCallback(RegisterViewModel registerViewModel) {
        this.viewModel = registerViewModel;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        String msg = errorMsg.getMsg();
        ResponseLiveDataHolder holder = this.viewModel.failures;
        holder.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(AccountBean accountBean) {
        // A null bean throws here, so registration state is changed only for a real result.
        Intrinsics.checkNotNullParameter(accountBean, "data");
        AccountManager accountManager = AccountManager.getInstance();
        accountManager.store.saveAccount(accountBean);
        accountManager.cachedAccount = accountBean;
        AppInitializer.getInstance().onAccountChanged(accountBean);
        ResponseLiveDataHolder holder = this.viewModel.failures;
        holder.liveData.setValue(new BaseSuccessResponse<>(accountBean));
    }
}
