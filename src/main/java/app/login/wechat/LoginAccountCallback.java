/*
 * Completes a login that yields an AccountBean for WeChatBindViewModel. A non-null bean is saved
 * through the manager's store, cached on the manager, announced to AppInitializer, and posted as a
 * BaseSuccessResponse. Errors post a BaseFailResponse with the server message. Both go to the
 * `failures` holder, while the WeChat response type uses the model's other holder.
 */
package app.login.wechat;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.account.AccountManager;
import app.api.ApiClient;
import app.base.response.ResponseLiveDataHolder;
import app.startup.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAccountCallback implements ApiClient.Callback<AccountBean> {

    public final WeChatBindViewModel viewModel;

    public LoginAccountCallback(WeChatBindViewModel weChatBindViewModel) {
        this.viewModel = weChatBindViewModel;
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
        // Only a non-null bean reaches the save-and-post path; the return keeps it from falling
        // through to the null branch.
        if (accountBean != null) {
            AccountManager accountManager = AccountManager.getInstance();
            accountManager.store.saveAccount(accountBean);
            accountManager.cachedAccount = accountBean;
            AppInitializer.getInstance().onAccountChanged(accountBean);
            ResponseLiveDataHolder holder = this.viewModel.failures;
            holder.liveData.setValue(new BaseSuccessResponse<>(accountBean));
            return;
        }
        // The bean is null here, so this check throws and nothing is saved or posted.
        Intrinsics.checkNotNullParameter(accountBean, "data");
        throw null;
    }
}
