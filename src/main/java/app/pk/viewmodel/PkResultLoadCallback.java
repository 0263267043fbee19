/*
 * Posts a PkDetail result into PkResultViewModel's second slot, secondData, so the two callbacks
 * fill separate slots of the same view model.
 */
package app.pk.viewmodel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.PkDetail;

import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class PkResultLoadCallback implements ApiClient.Callback {
  public final PkResultViewModel viewModel;

  public PkResultLoadCallback(PkResultViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onError(ErrorMsg errorMsg) {
    // A null error throws through the Kotlin check instead of posting.
    if (errorMsg != null) {
      this.viewModel.secondData.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
    } else {
      Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
      throw null;
    }
  }

  @Override
  public void onSuccess(Object obj) {
    // The cast assumes a PkDetail; a null result throws.
    PkDetail pkDetail = (PkDetail) obj;
    if (pkDetail != null) {
      this.viewModel.secondData.liveData.setValue(new BaseSuccessResponse(pkDetail));
    } else {
      Intrinsics.checkNotNullParameter(pkDetail, "data");
      throw null;
    }
  }
}
