/*
 * Relays the outcome of a text submission to a TextViewModel's secondResultHolder, which keeps it
 * apart from TextCallback's results in resultHolder. It keeps the Text request together with the
 * title and content given at construction. On failure it writes those two values back onto the
 * request and then posts the failure message. On success it only posts the data and leaves the
 * request untouched.
 */
package app.writing.submit;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.request.writing.Text;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.DualViewModel;
import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubmitCallback implements ApiClient.Callback<Object> {

    public final TextViewModel viewModel;
    /**
     * Shared with the caller; only onError changes it.
     */
    public final Text          text;
    public final String        title;
    public final String        content;

    @Override
    public void onError(final ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        // Put the given title and content back on the text
        text.setTitle(title);
        text.setContent(content);
        final DualViewModel dualViewModel = viewModel;
        String message = errorMsg.getMsg();
        ResponseLiveDataHolder holder = dualViewModel.secondResultHolder;
        BaseFailResponse response = new BaseFailResponse<>(message);
        holder.liveData.postValue(response);
    }

    @Override
    public void onSuccess(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final DualViewModel viewModel = this.viewModel;
        ResponseLiveDataHolder holder = viewModel.secondResultHolder;
        BaseSuccessResponse response = new BaseSuccessResponse<>(data);
        holder.liveData.postValue(response);
    }

    /**
     * Stores str as title and str2 as content, the values onError restores.
     */
    public TextSubmitCallback(TextViewModel viewModel, Text text, String str, String str2) {
        this.viewModel = viewModel;
        this.text = text;
        this.title = str;
        this.content = str2;
    }
}
