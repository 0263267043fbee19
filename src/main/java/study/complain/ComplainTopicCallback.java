/*
 * Turns the result of a complaint-topic request into a value on the loader's response holder, so
 * observers of that LiveData get one fail or success wrapper per finished request.
 */
package study.complain;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ComplainTopicResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class ComplainTopicCallback implements ApiClient.Callback<ComplainTopicResponse> {

    public final ComplainTopicLoader loader;

    public ComplainTopicCallback(ComplainTopicLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError2(@NotNull ErrorMsg errorMsg) {
        // Only the message text is kept; any other detail in the ErrorMsg is dropped.
        loader.responseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    @Override
    public void onSuccess(@NotNull ComplainTopicResponse data) {
        loader.responseHolder.liveData.setValue(new BaseSuccessResponse<>(data));
    }
}
