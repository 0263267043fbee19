/*
 * Turns the outcome of one API call into a response on the request's secondResponseHolder: a
 * success carries the returned ComplainComment, and a failure carries only the error's message
 * text.
 */
package app.main.study.feature.complain.detail;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ComplainComment;
import com.mivotec.study.net_api.response.ErrorMsg;

public final class ComplainCommentCallback implements ApiClient.Callback {
    public final ComplainItemWrapRequest request;

    public ComplainCommentCallback(ComplainItemWrapRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        // The raw data is cast to ComplainComment, so a payload of any other type throws
        // ClassCastException here instead of being posted.
        request.secondResponseHolder.liveData.postValue(new BaseSuccessResponse((ComplainComment) data));
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        this.request.secondResponseHolder.liveData.postValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }
}
