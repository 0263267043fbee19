/*
 * Finishes an account request for AccountViewModel. On success it saves the returned AccountBean
 * through AccountManager's store, caches it in memory, hands it to AppInitializer as crash user
 * data, and then posts a success response. On failure it posts the error message as a fail
 * response.
 */
package app.account.login;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.BaseViewModel;
import app.api.ApiClient;
import app.account.AccountManager;
import app.startup.AppInitializer;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

public final class AccountLoginCallback implements ApiClient.Callback {

    public final AccountViewModel accountViewModel;

    public AccountLoginCallback(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException before anything is stored or
        // posted.
        AccountBean data = (AccountBean) result;
        AccountManager accountManager = AccountManager.getInstance();
        // Saving and caching happen before the post, so an observer of the success already finds
        // the account in AccountManager.
        accountManager.store.saveAccount(data);
        accountManager.cachedAccount = data;
        AppInitializer companion = AppInitializer.Companion;
        AppInitializer.getInstance().setCrashUserData(data);
        ResponseLiveDataHolder holder = accountViewModel.responseData;
        holder.liveData.postValue(new BaseSuccessResponse<>(data));
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        BaseViewModel viewModel = accountViewModel;
        String msg = errorMsg.getMsg();
        ResponseLiveDataHolder holder = viewModel.responseData;
        holder.liveData.postValue(new BaseFailResponse<>(msg));
    }
}
