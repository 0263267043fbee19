/*
 * Adapts a list of image upload responses to two Kotlin function values, turning success into a
 * list of URLs and failure into the message text only.
 */
package app.api;

import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.UploadImageResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/* 上传图片响应回调 */
public final class UploadImageListCallback implements ApiClient.Callback<List<UploadImageResponse>> {
    public final Function1<? super List<String>, ?> onSuccess;
    public final Function1<? super String, ?> onError;

    @Override
    public void onSuccess(List<UploadImageResponse> uploadImageResponses) {
        // URLs keep the order of the responses; an empty list gives an empty URL list, and a null
        // list throws NullPointerException in the loop.
        ArrayList<String> urls = new ArrayList<>();
        for (UploadImageResponse uploadImageResponse : uploadImageResponses) {
            urls.add(uploadImageResponse.getUrl());
        }
        onSuccess.invoke(urls);
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        // As in the single-image callback, only the message text is passed on and the code is
        // dropped.
        onError.invoke(errorMsg.getMsg());
    }

    public UploadImageListCallback(Function1<? super List<String>, ?> onSuccess, Function1<? super String, ?> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
