/*
 * Loads one page of activity messages from the server and publishes the result through the live
 * data inherited from BaseViewModel. loadPage builds a JSON body and enqueues the listActivityNews
 * call. The anonymous callback then takes one of two paths: it clears the stored unread-activity
 * flag, formats message times and posts a success response, or it posts a failure carrying the
 * server message.
 */
package app.message.activity;

import android.app.Application;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.ActivityMessage;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.viewmodel.BaseViewModel;
import app.network.api.ApiService;
import app.startup.UnreadMessageChecker;
import app.api.ApiClient;
import app.api.MmkvStore;
import app.api.StudyHelpers;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import java.util.List;

public final class ActivityMessageLoader extends BaseViewModel<List<ActivityMessage>> {

    public ActivityMessageLoader(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * pageNum and pageSize go into the body unchanged as page_num and page_size, so the caller
     * decides which page number is the first one and how many items a page holds.
     */
    public final void loadPage(int pageNum, int pageSize) {
        RequestBody requestBody = ApiClient.toJsonBody(MapsKt.mapOf(
                new Pair("page_num", pageNum),
                new Pair("page_size", pageSize)
        ));
        ApiClient instance = ApiClient.instance;
        ApiService apiService = instance.apiService;
        Intrinsics.checkNotNullExpressionValue(requestBody, "requestBody");
        instance.enqueue(apiService.listActivityNews(requestBody), new ApiClient.Callback() {
            @Override
            public void onSuccess(Object o) {
                List data = (List) o;
                Intrinsics.checkNotNullParameter(data, "data");
                UnreadMessageChecker companion = UnreadMessageChecker.Companion;
                // The checker instance is only tested here. The unread flag itself is cleared
                // directly in MMKV on the following lines, so any successful load marks activity
                // messages as read.
                if (UnreadMessageChecker.getInstance() == null) {
                    throw null;
                }
                MmkvStore mmkvUtils = MmkvStore.getInstance();
                Intrinsics.checkNotNullExpressionValue(mmkvUtils, "MMKVUtils.getInstance()");
                mmkvUtils.mmkv.putBoolean("is_has_unread_activity_msg", false);

                StudyHelpers.helper.formatMessageTimes(data);

                failures.liveData.setValue(new BaseSuccessResponse(data));
            }

            @Override
            public void onError2(ErrorMsg errorMsg) {
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                failures.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
            }
        }, false);
    }
}
