/*
 * Receives the result of a sponsor-list request and publishes it on a SponsorItemsLoader's
 * failures channel. A list becomes a BaseSuccessResponse, and an ErrorMsg's text becomes a
 * BaseFailResponse.
 */
package app.contest.data;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SponsorItemsCallback implements ApiClient.Callback {

   public final SponsorItemsLoader loader;

   @Override
   public void onSuccess(Object data) {
      // The list is cast unchecked; its elements are not inspected here.
      List list = (List) data;
      Intrinsics.checkNotNullParameter(list, "data");
      this.loader.failures.liveData.postValue(new BaseSuccessResponse(list));
   }

   @Override
   public void onError2(ErrorMsg errorMsg) {
      Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
      this.loader.failures.liveData.postValue(new BaseFailResponse(errorMsg.getMsg()));
   }

   public SponsorItemsCallback(SponsorItemsLoader loader) {
      this.loader = loader;
   }
}
