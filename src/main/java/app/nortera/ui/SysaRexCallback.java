/*
 * Routes a list of NorteRaResponse from an ApiClient request into the owning NoviceLevelLoader's
 * failures holder. On success the list is wrapped in a BaseSuccessResponse, and on error the
 * server message is wrapped in a BaseFailResponse. Both outcomes share that one holder, so
 * observers tell them apart by the response type.
 */
package app.nortera.ui;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.NorteRaResponse;

import app.api.ApiClient;
import app.base.response.ResponseLiveDataHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SysaRexCallback implements ApiClient.Callback<List<? extends NorteRaResponse>> {
    @Override
    public void onSuccess(@NotNull List<? extends NorteRaResponse> data) {
        // setValue is LiveData's main-thread setter, so both callbacks have to be delivered on the
        // main thread.
        ResponseLiveDataHolder responseLiveDataHolder = owner.failures;
        BaseSuccessResponse baseSuccessResponse = new BaseSuccessResponse(data);
        responseLiveDataHolder.liveData.setValue(baseSuccessResponse);
    }

    @Override
    public void onError(@NotNull ErrorMsg errorMsg) {
        String msg = errorMsg.getMsg();
        ResponseLiveDataHolder responseLiveDataHolder = owner.failures;
        BaseFailResponse baseFailResponse = new BaseFailResponse(msg);
        responseLiveDataHolder.liveData.setValue(baseFailResponse);
    }

    public SysaRexCallback(NoviceLevelLoader owner) {
        this.owner = owner;
    }

    public final NoviceLevelLoader owner;
}
