/*
 * Submits a novice level to the server and reports the outcome on the secondData live data. A
 * success, or an error whose code is 1013, resets the account's show flag to 0, clears the stored
 * unsubmitted level and posts a BaseSuccessResponse holding an empty string. Any other error posts
 * a BaseFailResponse with the server message. The list-typed failures holder is filled by
 * SysaRexCallback, not here.
 */
package app.nortera.ui;

import android.app.Application;

import common.util.JsonUtils;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.NorteRaResponse;

import app.account.AccountManager;
import app.api.ApiClient;
import app.startup.NoviceLevelStore;
import app.viewmodel.DualViewModel;

import kotlin.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NoviceLevelLoader extends DualViewModel<List<? extends NorteRaResponse>, Object> {
    public final void submitLevel(int level) {
        // The body is a one-entry map, so submitLevel(3) sends novice_level 3.
        ApiClient.INSTANCE.enqueue(ApiClient.INSTANCE.apiService.submitNoviceResult(ApiClient.buildRequestBody(JsonUtils.toMap(
            new Pair("novice_level", level)))), new ApiClient.Callback<Object>() {
            @Override
            public void onError(@NotNull ErrorMsg msg) {
                // Code 1013 runs the same three steps as onSuccess, so observers cannot tell it
                // apart from a real success.
                if (msg.getCode() == 1013) {
                    AccountManager.getInstance().setNorteRaIsShow(0);
                    NoviceLevelStore.getInstance().clearUnsubmitNoviceLevel();
                    com.mivotec.library.common.bean.BaseSuccessResponse baseSuccessResponse = new BaseSuccessResponse("");
                    // The flag is reset and the store cleared before the post, so observers
                    // reacting to this value already see the cleared store; setValue is LiveData's
                    // main-thread setter, so this callback must run on the main thread.
                    NoviceLevelLoader.this.secondData.liveData.setValue(baseSuccessResponse);
                } else {
                    BaseFailResponse baseFailResponse = new BaseFailResponse(msg.getMsg());
                    NoviceLevelLoader.this.secondData.liveData.setValue(baseFailResponse);
                }
            }

            @Override
            public void onSuccess(@NotNull Object data) {
                AccountManager.getInstance().setNorteRaIsShow(0);
                NoviceLevelStore.getInstance().clearUnsubmitNoviceLevel();
                com.mivotec.library.common.bean.BaseSuccessResponse baseSuccessResponse = new BaseSuccessResponse("");
                NoviceLevelLoader.this.secondData.liveData.setValue(baseSuccessResponse);
            }
        }, false);
    }

    public NoviceLevelLoader(@NotNull Application application) {
        super(application);
    }
}
