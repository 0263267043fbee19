/*
 * Relays the outcome of an image submission to an ImageViewModel's secondResultHolder, which keeps
 * it apart from ImageCallback's results in resultHolder. It holds the Image request together with
 * the title and image list given at construction. On failure those values are written back onto
 * the request before the failure message is posted. On success the data is posted and the request
 * is left as it is.
 */
package app.writing.submit;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.request.writing.Image;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.DualViewModel;
import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageSubmitCallback implements ApiClient.Callback<Object> {

    public final ImageViewModel viewModel;
    /**
     * Mutated by onError only.
     */
    public final Image image;
    public final String title;
    public final List images;

    @Override
    public void onError(final ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        // Put the given title and images back on the image request
        image.setTitle(title);
        image.setImages(images);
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
     * Stores str as title and list as images, the values onError writes back.
     */
    public ImageSubmitCallback(ImageViewModel viewModel, Image image, String str, List list) {
        this.viewModel = viewModel;
        this.image = image;
        this.title = str;
        this.images = list;
    }
}
