/*
 * Callback for the account request of AccountLoader. On success the account is saved to the store,
 * cached in AccountManager and posted as a success response; on error a failure carrying the
 * server message is posted.
 */
package app.mine.account;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.account.AccountManager;
import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCallback implements ApiClient.Callback {
    public final AccountLoader loader;

    public AccountCallback(AccountLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object o) {
        AccountBean data = (AccountBean) o;
        Intrinsics.checkNotNullParameter(data, "data");
        AccountManager instance = AccountManager.getInstance();
        // Storing and caching happen before the post, so observers that react to the new value can
        // already read the account from AccountManager.
        instance.store.saveAccount(data);
        instance.cachedAccount = data;
        loader.failures.liveData.setValue(new BaseSuccessResponse(data));
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        loader.failures.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
    }
}
