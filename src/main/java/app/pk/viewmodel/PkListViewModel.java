/*
 * Loads one page of PK items filtered by type and status and exposes it through data, either as a
 * BaseSuccessResponse of the list or a BaseFailResponse with the error message.
 */
package app.pk.viewmodel;

import android.app.Application;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.PkItemBean;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * pk 列表
 */
public final class PkListViewModel extends BaseViewModel<List<? extends PkItemBean>> {

  public PkListViewModel(Application application) {
    super(application);
  }

    /**
     * Each call replaces data with that page alone, so earlier pages are not kept here; a caller
     * that shows several pages has to merge them.
     */
    public final void requestPkList(
            int type,
            int pageNum,
            int pageSize,
            int status
    ) {
        // The body carries four keys, type, status, page_num and page_size; e.g. type 1, status 0,
        // page 2, size 20 are sent as integers under those names.
        ApiClient.instance.enqueue(ApiClient.instance.apiService.listPks(ApiClient.toJsonBody(MapsKt.mapOf(new Pair[]{
                new Pair("type", Integer.valueOf(type)),
                new Pair("status", Integer.valueOf(status)),
                new Pair("page_num", Integer.valueOf(pageNum)),
                new Pair("page_size", Integer.valueOf(pageSize))
        }))), new ApiClient.Callback() {

            @Override
            public void onError(ErrorMsg errorMsg) {
                if (errorMsg != null) {
                    data.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
                } else {
                    Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                    throw null;
                }
            }

            @Override
            public void onSuccess(Object obj) {
                // The unchecked cast trusts the response to be a list of PkItemBean; null throws
                // through the check.
                List<PkItemBean> pkItemBeanList = (List<PkItemBean>) obj;
                if (pkItemBeanList != null) {
                    data.liveData.setValue(new BaseSuccessResponse(pkItemBeanList));
                } else {
                    Intrinsics.checkNotNullParameter(pkItemBeanList, "data");
                    throw null;
                }
            }
        }, false);
    }
}
