/*
 * Fetches the detail of one contest and publishes the outcome for observers. loadContestDetail
 * builds a request body keyed "uuid", enqueues getContestDetail on the shared ApiClient, and its
 * callback posts into the failures channel. The second channel, typed JoinContestResponse, is
 * filled by ContestDetailCallback, so each channel reports only its own request.
 */
package app.contest.data;

import android.app.Application;

import app.api.ApiClient;
import app.network.api.ApiService;
import app.viewmodel.DualViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ContestDetail;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.JoinContestResponse;

import c.w.Helpers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class ContestDetailLoader extends DualViewModel<ContestDetail, JoinContestResponse> {

   public ContestDetailLoader(Application application) {
      super(application);
   }

   /**
    * Returns nothing. The result arrives later through the callback. For contestUuid "abc", the
    * body is built from the map {"uuid": "abc"}, and a null id is rejected before any request is
    * made.
    */
   public final void loadContestDetail(String contestUuid) {
      Intrinsics.checkNotNullParameter(contestUuid, "contestUuid");
      ApiService service = ApiClient.instance.apiService;
      RequestBody requestBody = ApiClient.buildRequestBody(Helpers.mapOf(new Pair("uuid", contestUuid)));
      Intrinsics.checkNotNullExpressionValue(requestBody, "ZMApiUtils.buildRequestB…\",contestUuid))\n        )");
      // Passed as enqueue's third argument; what false changes is decided inside ApiClient.
      final boolean refresh = false;
      ApiClient.Callback callback = new ApiClient.Callback() {
         @Override
         public void onSuccess(Object data) {
            ContestDetail detail = (ContestDetail) data;
            Intrinsics.checkNotNullParameter(detail, "data");
            // Success and failure share one channel, so observers tell them apart by wrapper type,
            // BaseSuccessResponse versus BaseFailResponse.
            ContestDetailLoader.this.failures.liveData.postValue(new BaseSuccessResponse(detail));
         }

         @Override
         public void onError2(ErrorMsg errorMsg) {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            ContestDetailLoader.this.failures.liveData.postValue(new BaseFailResponse(errorMsg.getMsg()));
         }
      };
      ApiClient.instance.enqueue(service.getContestDetail(requestBody), callback, refresh);
   }
}
