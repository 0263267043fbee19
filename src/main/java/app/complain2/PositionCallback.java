/*
 * Reports the result of a per-item request into the owner's secondData: success posts the stored
 * position and ignores the response body, and an error posts a failure carrying the error message,
 * so observers learn which position finished.
 */
package app.complain2;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

public final class PositionCallback implements ApiClient.Callback<Object> {
    public final int position;
    public final ComplainViewModel owner;

    public PositionCallback(ComplainViewModel owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        this.owner.secondData.liveData.setValue(new BaseSuccessResponse<>(this.position));
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        this.owner.secondData.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }
}
