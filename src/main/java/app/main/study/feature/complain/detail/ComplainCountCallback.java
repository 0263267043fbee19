/*
 * Reports a call's outcome on the request's fourthResponseHolder. On success the posted payload is
 * the int given at construction, not anything from the reply, and on failure it is the error's
 * message text.
 */
package app.main.study.feature.complain.detail;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

public final class ComplainCountCallback implements ApiClient.Callback<Object> {
    public final ComplainItemWrapRequest request;
    /**
     * The caller fixes this before the call, and it becomes the success payload.
     */
    public final int value;

    public ComplainCountCallback(ComplainItemWrapRequest request, int value) {
        this.request = request;
        this.value = value;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        this.request.fourthResponseHolder.liveData.postValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    @Override
    public void onSuccess(Object data) {
        // The data argument is ignored, so a callback built with value 3 posts 3 whatever the
        // server returns.
        this.request.fourthResponseHolder.liveData.postValue(new BaseSuccessResponse<>(value));
    }
}
