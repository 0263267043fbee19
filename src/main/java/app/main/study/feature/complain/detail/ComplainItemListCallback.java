/*
 * Posts a list-returning call's outcome to the request's fifthResponseHolder: the data cast to a
 * raw List on success, or the error's message text on failure.
 */
package app.main.study.feature.complain.detail;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import java.util.List;

public final class ComplainItemListCallback implements ApiClient.Callback {
    public final ComplainItemWrapRequest request;

    public ComplainItemListCallback(ComplainItemWrapRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        // ComplainListCallback writes to the same holder in the same way, so an observer of
        // fifthResponseHolder cannot tell which of the two produced a value.
        request.fifthResponseHolder.liveData.postValue(new BaseSuccessResponse<>((List) data));
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        this.request.fifthResponseHolder.liveData.postValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }
}
