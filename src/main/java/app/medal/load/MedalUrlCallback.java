/*
 * Handles a call that returns a list of urls for one medal. It builds a new Medal with the name of
 * the medal given at construction and the first url as its image, then posts it on the owner's
 * secondData. Errors post a fail object with the server message on that same channel.
 */
package app.medal.load;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Medal;

import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MedalUrlCallback implements ApiClient.Callback {

    @Override
    public void onSuccess(Object data) {
        List urls = (List) data;
        Intrinsics.checkNotNullParameter(urls, "data");
        // A fresh Medal is built, so the one passed to the constructor is left unchanged and its
        // other fields are not carried over.
        Medal medal = new Medal();
        medal.setName(this.medal.getName());
        // Only the first url is used, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        medal.setMedal_url((String)urls.get(0));
        this.owner.secondData.liveData.postValue(new BaseSuccessResponse(medal));
    }

    @Override
    public void onError(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.owner.secondData.liveData.postValue(new BaseFailResponse(errorMsg.getMsg()));
    }

    public MedalUrlCallback(MedalRequest owner, Medal medal) {
        this.owner = owner;
        this.medal = medal;
    }

    public final MedalRequest owner;
    public final Medal medal;
}
