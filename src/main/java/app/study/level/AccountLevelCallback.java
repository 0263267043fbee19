/*
 * Handles the reply to an account request: on success it saves the returned AccountBean and
 * publishes its level through the given LevelLiveData; on failure it publishes the error's message
 * on that same channel instead.
 */
package app.study.level;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.account.AccountManager;
import app.api.ApiClient;

public final class AccountLevelCallback implements ApiClient.Callback<AccountBean> {
    public final LevelLiveData liveData;

    public AccountLevelCallback(LevelLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        liveData.data.liveData.postValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    @Override
    public void onSuccess(AccountBean data) {
        // 保存并更新当前账户信息
        AccountManager accountManager = AccountManager.getInstance();
        // Saved and cached before the level is posted, so code that reads AccountManager when
        // observers react sees this account, not the previous one.
        accountManager.store.saveAccount(data);
        accountManager.cachedAccount = data;
        liveData.data.liveData.postValue(new BaseSuccessResponse<>(data.getLevel()));
    }
}
