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

import c.w.x;

import g.Pair;
import g.r.c.Intrinsics;

import k.RequestBody;

/**
 * Loads one contest's details. Both the success and the error of this request are posted to
 * failures, wrapped as BaseSuccessResponse or BaseFailResponse.
 */
public final class ContestDetailLoader extends DualViewModel<ContestDetail, JoinContestResponse> {

   public ContestDetailLoader(Application application) {
      super(application);
   }

   public final void loadContestDetail(String contestUuid) {
      // A null contestUuid never reaches the request, because this branch always ends in a throw.
      if (contestUuid == null) {
         Intrinsics.a("contestUuid");
         throw null;
      }
      ApiService service = ApiClient.instance.apiService;
      // The body carries a single "uuid" pair.
      RequestBody requestBody = ApiClient.buildRequestBody(x.a(new Pair("uuid", contestUuid)));
      Intrinsics.a(requestBody, "ZMApiUtils.buildRequestB…\",contestUuid))\n        )");
      // refresh is always false for this request.
      final boolean refresh = false;
      ApiClient.Callback callback = new ApiClient.Callback() {
         @Override
         public void onSuccess(Object data) {
            ContestDetail detail = (ContestDetail) data;
            // Null data ends in a throw, so nothing is posted for it.
            if (detail == null) {
               Intrinsics.a("data");
               throw null;
            }
            ContestDetailLoader.this.failures.liveData.post(new BaseSuccessResponse(detail));
         }

         @Override
         public void onError2(ErrorMsg errorMsg) {
            if (errorMsg == null) {
               Intrinsics.a("errorMsg");
               throw null;
            }
            ContestDetailLoader.this.failures.liveData.post(new BaseFailResponse(errorMsg.getMsg()));
         }
      };
      ApiClient.instance.enqueue(service.getContestDetail(requestBody), callback, refresh);
   }
}
