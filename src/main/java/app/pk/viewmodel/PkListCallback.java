/*
 * Posts the result of the rules request started by InitiatePkViewModel.requestPkList into
 * secondData: the returned list as a BaseSuccessResponse, or the error message as a
 * BaseFailResponse.
 */
package app.pk.viewmodel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PkListCallback implements ApiClient.Callback {
  public final InitiatePkViewModel viewModel;

  public PkListCallback(InitiatePkViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onError(ErrorMsg errorMsg) {
    // A null error throws through the Kotlin check.
    if (errorMsg != null) {
      this.viewModel.secondData.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
    } else {
      Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
      throw null;
    }
  }

  @Override
  public void onSuccess(Object obj) {
    // The raw List cast does not check element types; a null list throws.
    List list = (List) obj;
    if (list != null) {
      this.viewModel.secondData.liveData.setValue(new BaseSuccessResponse(list));
    } else {
      Intrinsics.checkNotNullParameter(list, "data");
      throw null;
    }
  }
}
