/*
 * Receives the result of a join-contest request and publishes it on the loader's secondData
 * channel. A JoinContestResponse is wrapped as a BaseSuccessResponse, and an ErrorMsg's text is
 * wrapped as a BaseFailResponse.
 */
package app.contest.data;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.JoinContestResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ContestDetailCallback implements ApiClient.Callback {

   public final ContestDetailLoader loader;

   @Override
   public void onSuccess(Object data) {
      // The cast assumes the client delivers a JoinContestResponse for this call; any other type
      // throws ClassCastException before anything is posted.
      JoinContestResponse response = (JoinContestResponse) data;
      Intrinsics.checkNotNullParameter(response, "data");
      this.loader.secondData.liveData.postValue(new BaseSuccessResponse(response));
   }

   @Override
   public void onError2(ErrorMsg errorMsg) {
      Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
      this.loader.secondData.liveData.postValue(new BaseFailResponse(errorMsg.getMsg()));
   }

   public ContestDetailCallback(ContestDetailLoader loader) {
      this.loader = loader;
   }
}
