/*
 * Loads one page of PK items from the API and publishes the result through the LiveData in the
 * inherited response holder. loadPkItems builds a JSON body from the paging values and picks one
 * of two endpoints from the type string. It then hands the request to ApiClient's enqueue, whose
 * callback wraps a success in BaseSuccessResponse and an error message in BaseFailResponse.
 */
package app.pk.list;

import android.app.Application;

import app.api.ApiClient;
import app.network.api.ApiService;
import app.viewmodel.BaseViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.PkItemBean;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class PkItemLoader extends BaseViewModel<List<? extends PkItemBean>> {

    public PkItemLoader(final Application application) {
        super(application);
    }

    public final void loadPkItems(final String myPkType, final int pageNum,
                                  final int pageSize) {
        // These keys form the request body; for example pageNum 2 and pageSize 20 give
        // {"page_num":2,"page_size":20}.
        final Map<String, Integer> requestParams =
                MapsKt.mapOf(
                        new Pair<String, Integer>("page_num", pageNum),
                        new Pair<String, Integer>("page_size", pageSize));

        final RequestBody requestBody = ApiClient.toJsonBody(requestParams);

        // "my_pk_type_init" uses its own endpoint, every other type uses the second one.
        final Observable<BaseResponse<List<PkItemBean>>> observable;
        // This is an exact, case-sensitive match called on myPkType, so a null type throws
        // NullPointerException, and any other string, including an empty one, goes to the
        // joined-PK endpoint.
        if (myPkType.equals("my_pk_type_init")) {
            final ApiService apiService = ApiClient.instance.apiService;
            final RequestBody requestBody1 = requestBody;

            final Observable<BaseResponse<List<PkItemBean>>> listObservable = apiService.listMyInitiatedPks(requestBody1);
            observable = listObservable;
        } else {
            final ApiService apiService = ApiClient.instance.apiService;
            final RequestBody requestBody2 = requestBody;

            final Observable<BaseResponse<List<PkItemBean>>> listObservable = apiService.listMyJoinedPks(requestBody2);
            observable = listObservable;
        }

        ApiClient.instance.enqueue(observable, new ApiClient.Callback() {
            @Override
            public void onSuccess(final Object data) {
                // This is an unchecked cast that relies on enqueue passing the list carried by the
                // response.
                final List<PkItemBean> pkItems = (List<PkItemBean>) data;
                PkItemLoader.this.responseHolder.liveData.setValue(new BaseSuccessResponse<>(pkItems));
            }

            @Override
            public void onError(final ErrorMsg errorMsg) {
                // LiveData.setValue must run on the main thread, so this callback has to be
                // delivered there; observers get the error text, not the ErrorMsg object.
                PkItemLoader.this.responseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
            }
        }, false);
    }

}
