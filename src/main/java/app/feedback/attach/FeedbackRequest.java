/*
 * View model that submits user feedback. It reduces the image list to real image urls, wraps them
 * with the text in a JSON body and enqueues the call on the shared ApiClient.
 * FeedbackResultCallback then posts the outcome into this object's response LiveData.
 */
package app.feedback.attach;

import android.app.Application;

import com.mivotec.study.bean.NetImageBean;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRequest extends BaseViewModel<Object> {
    
    public FeedbackRequest(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Sends the text and the urls of the uploaded images (the add tile left out) to app/feedback.
     */
    public final void submitFeedback(String content, List<NetImageBean> images) {
        // Urls keep the order of the images list. An empty list, or one holding only add icons,
        // sends an empty images array.
        ArrayList<String> urls = new ArrayList<>();
        for (NetImageBean image : images) {
            if (!image.isAddIcon()) {
                urls.add(image.getUrl());
            }
        }
        ApiClient client = ApiClient.instance;
        // The map keys become the JSON field names. The call is asynchronous, so this method
        // returns before any result arrives.
        client.enqueue(client.apiService.submitFeedback(ApiClient.toJsonBody(MapsKt.mapOf(new Pair<>("content", content), new Pair<>("images", urls)))), new FeedbackResultCallback(this));
    }
}
