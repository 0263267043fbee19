/*
 * A view model that builds the post body from the topic id, the text and the photo URLs, then
 * sends it through the shared ApiClient. Either outcome goes into the failures LiveData, wrapped
 * as a success or a fail response.
 */
package app.ui.publish;

import android.app.Application;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.NetImageBean;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.PublishComplainResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Publishes a forum post; the result arrives through failures.
 */
public final class PublishLiveData extends BaseViewModel<PublishComplainResponse> {

    public PublishLiveData(Application application) {
        super(application);
    }

    /** Sends the topic, the text and the uploaded photos (the add tile left out) to /forum/publishPost. */
    public final void publishComplain(String t_uuid, String content, List<NetImageBean> images) {
        // Only real photos count, so an empty list, or one holding just the add tile, sends an
        // empty photos array.
        ArrayList<String> photos = new ArrayList<>();
        for (NetImageBean image : images) {
            if (!image.isAddIcon()) {
                photos.add(image.getUrl());
            }
        }
        ApiClient client = ApiClient.instance;
        // The three keys go into one map, which becomes the JSON request body.
        client.enqueue(client.apiService.publishPost(ApiClient.toJsonBody(MapsKt.mapOf(new Pair<>("t_uuid", t_uuid),
                new Pair<>("content", content), new Pair<>("photos", photos)))), new ApiClient.Callback<PublishComplainResponse>() {
            @Override
            public void onSuccess(PublishComplainResponse data) {
                // Both outcomes go to the same LiveData, so observers tell them apart by the
                // wrapper type.
                failures.liveData.setValue(new BaseSuccessResponse<>(data));
            }

            @Override
            public void onError(ErrorMsg errorMsg) {
                // Only the error's message text is kept.
                failures.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
            }
        });
    }
}
