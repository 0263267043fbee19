package app.complain2;

import android.app.Application;

import app.viewmodel.DualViewModel;
import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ComplainItem;
import com.mivotec.study.net_api.response.ErrorMsg;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Emits the post list through failures; the Integer side is filled by PositionCallback with the
 * position of the item a request was made for.
 */
public final class ComplainViewModel extends DualViewModel<List<ComplainItem>, Integer> {


    public ComplainViewModel(Application application) {
        super(application);
    }

    /**
     * type picks the endpoint: 0 recommended, 1 all posts, 2 my published, 3 my related, 4 posts
     * on a topic, and any other value falls back to listPosts. topic_id is only read for type 4.
     */
    public final void loadComplainList(int type, int pageNum, int pageSize, String topic_id) {
        Map<String, Object> params = MapsKt.mapOf(new Pair[]{
                new Pair<>("page_num", pageNum),
                new Pair<>("page_size", pageSize)});
        // 类型4按话题加载，需带上话题id
        if (type == 4) {
            // The map is rebuilt rather than extended, so t_uuid is never sent for the other
            // types.
            params = MapsKt.mapOf(new Pair[]{
                    new Pair<>("page_num", pageNum),
                    new Pair<>("page_size", pageSize),
                    new Pair<>("t_uuid", topic_id)});
        }
        RequestBody body = ApiClient.toJsonBody(params);
        Observable observable;
        switch (type) {
            case 0:
                observable = ApiClient.INSTANCE.apiService.listRecommendedPosts(body);
                break;
            case 2:
                observable = ApiClient.INSTANCE.apiService.listMyPublishedPosts(body);
                break;
            case 1:
                observable = ApiClient.INSTANCE.apiService.listPosts(body);
                break;
            case 3:
                observable = ApiClient.INSTANCE.apiService.listMyRelatedPosts(body);
                break;
            case 4:
                observable = ApiClient.INSTANCE.apiService.listPostsOnTopic(body);
                break;
            default:
                observable = ApiClient.INSTANCE.apiService.listPosts(body);
                break;
        }
        // Success and failure both land in the same LiveData, so observers tell them apart by
        // response class.
        ApiClient.INSTANCE.enqueue(observable, new ApiClient.Callback<List<ComplainItem>>() {
            @Override
            public void onSuccess(final List<ComplainItem> data) {
                // LiveData.setValue must be called on the main thread, so this callback has to run
                // there.
                ComplainViewModel.this.failures.liveData.setValue(new BaseSuccessResponse<>(data));
            }

            @Override
            public void onError2(ErrorMsg errorMsg) {
                ComplainViewModel.this.failures.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
            }
        }, false);
    }
}
