/*
 * Fetches one page of coin records: requestPage builds the request body, gets the listCoinRecords
 * observable from ApiClient's shared service and hands it to enqueue, whose callback wraps a
 * success payload or an error message into the inherited holder's liveData.
 */
package app.coin.view;

import android.app.Application;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.CoinRecord;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * Loads one page of coin records and passes the outcome to the inherited responseHolder.
 */
public final class CoinRecordLoader extends BaseViewModel<List<? extends CoinRecord>> {
    public CoinRecordLoader(@NotNull Application application) {
        super(application);
    }

    public final void requestPage(final int pageNum, final int pageSize) {
        // Keys go in as page_num then page_size; pageNum 3 with pageSize 20 yields {page_num=3,
        // page_size=20}.
        RequestBody requestBody = ApiClient.toJsonBody(MapsKt.mapOf(
                new Pair<String, Integer>("page_num", pageNum),
                new Pair<String, Integer>("page_size", pageSize)));
        Observable<BaseResponse<List<CoinRecord>>> observable = ApiClient.instance.apiService.listCoinRecords(requestBody);
        ApiClient.instance.enqueue(observable, new ApiClient.Callback() {
            @Override
            public void onSuccess(@NotNull Object o) {
                // The payload is cast to a raw List, so a non-List payload throws
                // ClassCastException here.
                List list = (List) o;
                CoinRecordLoader.this.responseHolder.liveData.setValue(new BaseSuccessResponse<>(list));
            }

            @Override
            public void onError(@NotNull ErrorMsg errorMsg) {
                // Only the error's message text reaches the failure response.
                CoinRecordLoader.this.responseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
            }
        }, false);
    }
}
