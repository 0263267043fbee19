/*
 * Routes the result of an ApiClient request into the secondResponses holder of a
 * CompositeTestLoader. An error becomes a BaseFailResponse carrying its message. Data becomes a
 * BaseSuccessResponse. Both are posted with postValue, so they may arrive from a background
 * thread.
 */
package app.writing.composite.submit;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;
import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.DualViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeTestCallback
  implements ApiClient.Callback<Object> {

  public final CompositeTestLoader loader;

  public CompositeTestCallback(CompositeTestLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onError2(ErrorMsg msg) {
    Intrinsics.checkNotNullParameter(msg, "errorMsg");

    // Assigning the loader to a DualViewModel compiles, which shows that secondResponses is a
    // member the loader inherits through that type.
    DualViewModel viewModel = loader;
    String errorMsg = msg.getMsg();
    ResponseLiveDataHolder secondResponses = viewModel.secondResponses;
    BaseFailResponse response = new BaseFailResponse<>(errorMsg);
    // postValue hands the value to the main thread, so only the latest of rapid posts may be
    // observed.
    secondResponses.liveData.postValue(response);
  }

  @Override
  public void onSuccess(Object data) {
    Intrinsics.checkNotNullParameter(data, "data");

    ResponseLiveDataHolder secondResponses = loader.secondResponses;
    BaseSuccessResponse response = new BaseSuccessResponse<>(data);
    secondResponses.liveData.postValue(response);
  }
}
