/*
 * Delivers the combined item-and-comments result to the request's responseHolder, either as a
 * ComplainItem_CommentWrap on success or as the error's message text on failure.
 */
package app.main.study.feature.complain.detail;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ComplainItem_CommentWrap;
import com.mivotec.study.net_api.response.ErrorMsg;

public final class ComplainItemWrapCallback implements ApiClient.Callback {
    public final ComplainItemWrapRequest request;

    public ComplainItemWrapCallback(ComplainItemWrapRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast expects the wrapped object, such as the one ComplainItemZipper builds, and any
        // other type throws ClassCastException.
        request.responseHolder.liveData.postValue(new BaseSuccessResponse((ComplainItem_CommentWrap) data));
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        this.request.responseHolder.liveData.postValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }
}
