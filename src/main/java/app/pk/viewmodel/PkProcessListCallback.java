/*
 * Posts the rules list fetched by InitiatePkViewModel.requestList into thirdData. It leaves
 * secondData alone, which requestPkList fills through PkListCallback with the same request's
 * result.
 */
package app.pk.viewmodel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PkProcessListCallback implements ApiClient.Callback {
    public final InitiatePkViewModel viewModel;

    public PkProcessListCallback(InitiatePkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(ErrorMsg errorMsg) {
        // A null error throws through the Kotlin check.
        if (errorMsg != null) {
            this.viewModel.thirdData.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
        } else {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Element types are unchecked; a null list throws instead of posting.
        List list = (List) obj;
        if (list != null) {
            this.viewModel.thirdData.liveData.setValue(new BaseSuccessResponse(list));
        } else {
            Intrinsics.checkNotNullParameter(list, "data");
            throw null;
        }
    }
}
