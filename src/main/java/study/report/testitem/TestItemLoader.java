/*
 * Loads one page of test report cards filtered by difficulty and posts the outcome to the
 * inherited response holder; the request body carries difficulty_level, page_num and page_size,
 * and the anonymous callback turns a failure into a message-only fail wrapper and a success into
 * the returned list.
 */
package study.report.testitem;

import android.app.Application;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Report4TestItemResponse;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public final class TestItemLoader extends BaseViewModel<List<? extends Report4TestItemResponse>> {
    public TestItemLoader(Application application) {
        super(application);
    }

    /**
     * Example: loadTestItems(2, 1, 20) sends difficulty_level 2, page_num 1 and page_size 20 as
     * JSON, with the values passed through unchecked.
     */
    public final void loadTestItems(int difficultyLevel, int page, int size) {
        RequestBody requestBody = ApiClient.toJsonBody(MapsKt.mapOf(
                new Pair<>("difficulty_level", difficultyLevel),
                new Pair<>("page_num", page),
                new Pair<>("page_size", size)));
        // Unlike PkReportLoader, enqueue is called here without the extra boolean argument.
        ApiClient.INSTANCE.enqueue(ApiClient.INSTANCE.apiService.listSynthesizeReportCards(requestBody), new ApiClient.Callback<List<Report4TestItemResponse>>() {
            @Override
            public void onError2(@NotNull ErrorMsg errorMsg) {
                TestItemLoader.this.responseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
            }

            @Override
            public void onSuccess(@NotNull List<Report4TestItemResponse> data) {
                TestItemLoader.this.responseHolder.liveData.setValue(new BaseSuccessResponse<>(data));
            }
        });
    }

}
