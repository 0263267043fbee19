/*
 * Fetches one page of PK report cards and publishes the outcome through the inherited response
 * holder: loadPkItems builds a JSON body with the paging fields and queues the call on the shared
 * ApiClient, and the anonymous callback turns a failure into a message-only fail wrapper and a
 * success into the returned list.
 */
package study.report.pk;

import android.app.Application;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Report4PkItemResponse;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class PkReportLoader extends BaseViewModel<List<? extends Report4PkItemResponse>> {
    public PkReportLoader(Application application) {
        super(application);
    }

    /**
     * page and size are sent unchanged as page_num and page_size, with no range check here.
     */
    public final void loadPkItems(int page, int size) {
        RequestBody requestBody = ApiClient.toJsonBody(MapsKt.mapOf(
                new Pair<>("page_num", page),
                new Pair<>("page_size", size)));
        // Each call queues its own request, and both outcomes write to the same LiveData, so with
        // overlapping calls the value delivered last replaces the earlier one.
        ApiClient.INSTANCE.enqueue(ApiClient.INSTANCE.apiService.getPkReportCards(requestBody), new ApiClient.Callback<List<Report4PkItemResponse>>() {
            @Override
            public void onError2(@NotNull ErrorMsg errorMsg) {
                PkReportLoader.this.responseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
            }

            @Override
            public void onSuccess(@NotNull List<Report4PkItemResponse> data) {
                PkReportLoader.this.responseHolder.liveData.setValue(new BaseSuccessResponse<>(data));
            }
        }, false);
    }
}
