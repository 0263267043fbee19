/*
 * Fetches one page of a writings list and publishes the result on the inherited failures live
 * data: a success is wrapped in BaseSuccessResponse and an error message in BaseFailResponse.
 * loadPage builds the paging body, picks one of two endpoints and enqueues the call. Each result
 * replaces the holder's previous value.
 */
package app.writing.list;

import android.app.Application;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.SysaRexResponse;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class SysaRexLoader extends BaseViewModel<List<? extends SysaRexResponse>> {
    public SysaRexLoader(@NotNull Application application) {
        super(application);
    }

    /**
     * A requestType of 1 selects listSynthesizeWritings. Any other value, including 0 or
     * negatives, uses listStudyWritings. pageIndex and pageSize go into the body unchecked.
     */
    public final void loadPage(int requestType, int pageIndex, int pageSize) {
        // For example, loadPage(1, 2, 20) sends page_num 2 and page_size 20 to
        // listSynthesizeWritings, while loadPage(0, 2, 20) sends the same body to
        // listStudyWritings.
        Map<String, Integer> map = MapsKt.mapOf(
            new Pair("page_num", pageIndex),
            new Pair("page_size", pageSize)
        );

        RequestBody requestBody = ApiClient.buildRequestBody(map);

        Observable observable;
        if (requestType == 1) {
            observable = ApiClient.INSTANCE.apiService.listSynthesizeWritings(requestBody);
        } else {
            observable = ApiClient.INSTANCE.apiService.listStudyWritings(requestBody);
        }
        // Both outcomes land in the same holder, so observers must check the response type.
        // Because setValue is used rather than postValue, these callbacks must arrive on the main
        // thread.
        ApiClient.INSTANCE.enqueue(observable, new ApiClient.Callback<List<? extends SysaRexResponse>>() {
                @Override
                public void onSuccess(@NotNull List<? extends SysaRexResponse> data) {
                    SysaRexLoader.this.failures.liveData.setValue(new BaseSuccessResponse(data));
                }

                @Override
                public void onError(@NotNull ErrorMsg errorMsg) {
                    SysaRexLoader.this.failures.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
                }
            }, false);
    }
}
