/*
 * Loads one page of contest report cards and publishes the list, or an error message, through the
 * inherited failures.liveData, wrapped as a BaseSuccessResponse or a BaseFailResponse.
 */
package contest.report;

import android.app.Application;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Report4ContestItemResponse;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.RequestBody;

/**竞赛报告列表*/
public final class ContestReportListModel extends BaseViewModel<List<? extends Report4ContestItemResponse>> {

    public ContestReportListModel(Application app) {
        super(app);
    }

    /**
     * pageIndex and pageSize go out unchanged as "page_num" and "page_size", so the server's page
     * numbering applies; for example, loadPage(1, 20) asks for page_num 1 with 20 items. The
     * posted list holds that page alone, and nothing here merges it with earlier pages.
     */
    public final void loadPage(int pageIndex, int pageSize) {
        RequestBody requestBody = ApiClient.toJsonBody(MapsKt.mapOf(
                new Pair("page_num", Integer.valueOf(pageIndex)),
                new Pair("page_size", Integer.valueOf(pageSize))
        ));
        ApiClient.INSTANCE.enqueue(ApiClient.INSTANCE.apiService.listContestReportCards(requestBody), new ApiClient.Callback<List<? extends Report4ContestItemResponse>>() {
            @Override
            public void onError2(ErrorMsg errorMsg) {
                String errMsg = errorMsg.getMsg();
                failures.liveData.postValue(new BaseFailResponse(errMsg));
            }

            @Override
            public void onSuccess(List<? extends Report4ContestItemResponse> data) {

                        failures.liveData.postValue(new BaseSuccessResponse(data));

            }
        }, false);
    }
}
