/*
 * Forwards one call's outcome to the request's thirdResponseHolder, passing the returned data
 * through untyped on success and the error's message text on failure.
 */
package app.main.study.feature.complain.detail;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

public final class ComplainDataCallback implements ApiClient.Callback<Object> {
    public final ComplainItemWrapRequest request;

    public ComplainDataCallback(ComplainItemWrapRequest request) {
        this.request = request;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        this.request.thirdResponseHolder.liveData.postValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    @Override
    public void onSuccess(Object data) {
        // No cast or check is applied, so observers receive whatever object the call delivered.
        request.thirdResponseHolder.liveData.postValue(new BaseSuccessResponse<>(data));
    }
}
