/*
 * Delivers a medal response to its MedalRequest. Success wraps the MedalResponse in a success
 * object on responseData, and an error posts a fail object with the server message. Because the
 * callback type is raw, onSuccess must cast its argument, and any other type throws
 * ClassCastException.
 */
package app.medal.load;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.MedalResponse;

import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class MedalResponseCallback implements ApiClient.Callback {

    @Override
    public void onSuccess(Object data) {
        // The cast comes before the null check, so a null passes the cast and then fails the
        // check.
        MedalResponse response = (MedalResponse) data;
        Intrinsics.checkNotNullParameter(response, "data");
        this.owner.responseData.liveData.postValue(new BaseSuccessResponse(response));
    }

    @Override
    public void onError(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.owner.responseData.liveData.postValue(new BaseFailResponse(errorMsg.getMsg()));
    }

    public MedalResponseCallback(MedalRequest owner) {
        this.owner = owner;
    }

    public final MedalRequest owner;
}
