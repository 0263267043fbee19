/*
 * Turns the outcome of the feedback call into a value posted on the owning FeedbackRequest's
 * LiveData. Success posts a success wrapper with an empty string, and failure posts a fail wrapper
 * carrying the server message.
 */
package app.feedback.attach;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResultCallback implements ApiClient.Callback<Object> {

    @Override
    public void onSuccess(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The returned data is discarded, so observers only learn that the call succeeded.
        // postValue allows this to run off the main thread.
        this.request.responseData.liveData.postValue(new BaseSuccessResponse(""));
    }

    @Override
    public void onError(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.request.responseData.liveData.postValue(new BaseFailResponse(errorMsg.getMsg()));
    }

    public FeedbackResultCallback(FeedbackRequest request) {
        this.request = request;
    }

    public final FeedbackRequest request;
}
