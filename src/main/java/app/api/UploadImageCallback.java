/*
 * Adapts an image upload response to two Kotlin function values: success passes on only the
 * uploaded image's URL, failure only the message text.
 */
package app.api;

import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.UploadImageResponse;

import kotlin.jvm.functions.Function1;

/* 上传图片响应回调 */
public final class UploadImageCallback implements ApiClient.Callback<UploadImageResponse> {
    public final Function1<? super String, ?> onSuccess;
    public final Function1<? super String, ?> onError;

    @Override
    public void onSuccess(UploadImageResponse uploadImageResponse) {
        // Only the URL reaches the caller; any other fields of the response are discarded.
        onSuccess.invoke(uploadImageResponse.getUrl());
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        // The error code is dropped; only the message text is passed on.
        onError.invoke(errorMsg.getMsg());
    }

    public UploadImageCallback(Function1<? super String, ?> onSuccess, Function1<? super String, ?> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
