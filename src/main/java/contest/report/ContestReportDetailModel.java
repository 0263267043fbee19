/*
 * Loads one contest report card and publishes the outcome through the inherited failures.liveData,
 * either as a BaseFailResponse holding the server message or as a BaseSuccessResponse holding the
 * ReportDetail4ContestResponse.
 */
package contest.report;

import android.app.Application;

import app.api.ApiClient;
import app.network.api.ApiService;
import app.viewmodel.BaseViewModel;

import c.w.Helpers;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.ReportDetail4ContestResponse;

import kotlin.Pair;

import okhttp3.RequestBody;

/**竞赛报告详情*/
public final class ContestReportDetailModel extends BaseViewModel<ReportDetail4ContestResponse> {

    public ContestReportDetailModel(Application app) {
        super(app);
    }

    /**
     * Sends the contest uuid as the only "uuid" entry of a request body built by
     * ApiClient.toJsonBody and enqueues getContestReportCard. The result arrives later on the
     * callback, so callers observe the LiveData rather than a return value.
     */
    public final void loadDetail(final String contestUuid) {

        ApiService apiService = ApiClient.INSTANCE.apiService;
        RequestBody requestBody = ApiClient.toJsonBody(Helpers.mapOf(
                new Pair("uuid", contestUuid)));
        ApiClient.INSTANCE.enqueue(apiService.getContestReportCard(requestBody), new ApiClient.Callback<ReportDetail4ContestResponse>() {
            @Override
            public void onError2(ErrorMsg errorMsg) {
                String errMsg = errorMsg.getMsg();
                failures.liveData.postValue(new BaseFailResponse(errMsg));
            }

            @Override
            public void onSuccess(ReportDetail4ContestResponse data) {

                        failures.liveData.postValue(new BaseSuccessResponse(data));

            }
        }, false);
    }
}
