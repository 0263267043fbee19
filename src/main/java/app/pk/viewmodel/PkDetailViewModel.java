/*
 * Holds PK detail state in two slots. loadPkDetail requests one PK's detail by uuid and posts the
 * outcome into data, while PkDetailLoadCallback targets secondData. Observers of data see either a
 * BaseSuccessResponse wrapping the PkDetail or a BaseFailResponse with the error message.
 */
package app.pk.viewmodel;

import android.app.Application;

import c.w.Helpers;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.PkDetail;

import app.api.ApiClient;
import app.viewmodel.DualViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PkDetailViewModel extends DualViewModel<PkDetail, PkDetail> {
    public PkDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Rejects a null uuid through the Kotlin check before any request is queued.
     */
    public final void loadPkDetail(String pkUuid) {
        if (pkUuid != null) {
            // Sends a JSON body with the single key uuid, e.g. {"uuid": "abc"}; the anonymous
            // callback writes to the outer view model's data.
            ApiClient.instance.enqueue(ApiClient.instance.apiService.getPkDetail(ApiClient.toJsonBody(Helpers.mapOf(new Pair("uuid", pkUuid)))),
                    new ApiClient.Callback() {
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
                            // Another type raises ClassCastException; null fails the check and
                            // throws.
                            PkDetail pkDetail = (PkDetail) obj;
                            if (pkDetail != null) {
                                data.liveData.setValue(new BaseSuccessResponse(pkDetail));
                            } else {
                                Intrinsics.checkNotNullParameter(pkDetail, "data");
                                throw null;
                            }
                        }
                    }, false);
        } else {
            Intrinsics.checkNotNullParameter(pkUuid, "pkUuid");
            throw null;
        }
    }
}
