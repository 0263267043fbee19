/*
 * Reports a list call's outcome on the request's fifthResponseHolder: the data as a raw List on
 * success, or the error's message text on failure.
 */
package app.main.study.feature.complain.detail;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import java.util.List;

public final class ComplainListCallback implements ApiClient.Callback {
    public final ComplainItemWrapRequest request;

    public ComplainListCallback(ComplainItemWrapRequest request) {
        this.request = request;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        this.request.fifthResponseHolder.liveData.postValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a List throws ClassCastException at the cast instead of being
        // posted.
        request.fifthResponseHolder.liveData.postValue(new BaseSuccessResponse<>((List) data));
    }
}
