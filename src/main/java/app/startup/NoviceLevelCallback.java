/*
 * Handles an API reply by resetting local novice level state: it sets the account's NorteRaIsShow
 * value to 0 and removes the stored unsubmitted level through the given store.
 */
package app.startup;

import app.api.ApiClient;

import com.mivotec.study.net_api.response.ErrorMsg;

import app.account.AccountManager;

public final class NoviceLevelCallback implements ApiClient.Callback<Object> {
    public final NoviceLevelStore noviceLevelStore;

    @Override
    public void onSuccess(Object data) {
        AccountManager.getInstance().setNorteRaIsShow(0);
        noviceLevelStore.clearUnsubmitNoviceLevel();
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
         // Code 1013 gets the same reset as success; for any other code nothing changes, so the
         // unsubmitted level stays stored.
         if (errorMsg.getCode() == 1013) {
             AccountManager.getInstance().setNorteRaIsShow(0);
             noviceLevelStore.clearUnsubmitNoviceLevel();
         }

    }

    public NoviceLevelCallback(NoviceLevelStore noviceLevelStore) {
        this.noviceLevelStore = noviceLevelStore;
    }
}
