/*
 * Forwards a request's outcome to RankingSimpleModel without inspecting the payload. Errors become
 * a BaseFailResponse with the server message, and a success object of any type is wrapped as
 * received in a BaseSuccessResponse; both go to failures.liveData.
 */
package ranking.simple;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

public final class RankingSimpleCallback implements ApiClient.Callback<Object> {


    public RankingSimpleCallback(RankingSimpleModel model) {
        this.model = model;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        String errMsg = errorMsg.getMsg();
        model.failures.liveData.postValue(new BaseFailResponse(errMsg));
    }

    @Override
    public void onSuccess(Object data) {

                model.failures.liveData.postValue(new BaseSuccessResponse(data));
    }

    public final RankingSimpleModel model;
}
