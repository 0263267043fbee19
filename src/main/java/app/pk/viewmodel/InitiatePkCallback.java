/*
 * Delivers an InitiatePKResponse result into the view model's first slot, data: a response becomes
 * a BaseSuccessResponse and an error a BaseFailResponse holding its message.
 */
package app.pk.viewmodel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.InitiatePKResponse;

import app.api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class InitiatePkCallback implements ApiClient.Callback {
  public final InitiatePkViewModel viewModel;

  public InitiatePkCallback(InitiatePkViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onError(ErrorMsg errorMsg) {
    // A null error fails the Kotlin null check, which throws, so nothing is posted.
    if (errorMsg != null) {
      this.viewModel.data.liveData.setValue(new BaseFailResponse(errorMsg.getMsg()));
    } else {
      Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
      throw null;
    }
  }

  @Override
  public void onSuccess(Object obj) {
    // An object of another type raises ClassCastException here; null fails the check below.
    InitiatePKResponse initiatePKResponse = (InitiatePKResponse) obj;
    if (initiatePKResponse != null) {
      this.viewModel.data.liveData.setValue(new BaseSuccessResponse(initiatePKResponse));
    } else {
      Intrinsics.checkNotNullParameter(initiatePKResponse, "data");
      throw null;
    }
  }
}
