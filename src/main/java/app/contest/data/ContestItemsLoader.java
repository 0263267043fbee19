/*
 * Requests one page of a sponsor's contests and publishes the returned list. loadContestItems puts
 * the three paging values into a request body, enqueues listContests on the shared ApiClient, and
 * the callback posts either the list or the error text into the failures channel. Each call starts
 * a new request, with no caching or de-duplication here.
 */
package app.contest.data;

import android.app.Application;

import app.api.ApiClient;
import app.network.api.ApiService;
import app.viewmodel.BaseViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ContestItem;
import com.mivotec.study.net_api.response.ErrorMsg;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import okhttp3.RequestBody;

public final class ContestItemsLoader extends BaseViewModel<List<? extends ContestItem>> {
   public ContestItemsLoader(Application application) {
      super(application);
   }

   /**
    * Example: loadContestItems(7, 2, 20) sends a body built from {"sponsor_id": 7, "page_num": 2,
    * "page_size": 20}. The numbers are passed as they are, with no range check, so page numbering
    * follows whatever the server expects.
    */
   public final void loadContestItems(int sponsorId, int pageNumber, int pageSize) {
      RequestBody requestBody = ApiClient.buildRequestBody(MapsKt.mapOf(new Pair[]{new Pair("sponsor_id", Integer.valueOf(sponsorId)), new Pair("page_num", Integer.valueOf(pageNumber)), new Pair("page_size", Integer.valueOf(pageSize))}));
      ApiService service = ApiClient.instance.apiService;
      Intrinsics.checkNotNullExpressionValue(requestBody, "requestBody");
      // The same false flag the other loaders pass to enqueue.
      final boolean refresh = false;
      ApiClient.Callback callback = new ApiClient.Callback() {
         @Override
         public void onSuccess(Object data) {
            List list = (List) data;
            Intrinsics.checkNotNullParameter(list, "data");
            // A successful page replaces the previous value rather than being appended, so any
            // accumulation across pages must happen in the observer.
            ContestItemsLoader.this.failures.liveData.postValue(new BaseSuccessResponse(list));
         }

         @Override
         public void onError2(ErrorMsg errorMsg) {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            ContestItemsLoader.this.failures.liveData.postValue(new BaseFailResponse(errorMsg.getMsg()));
         }
      };
      ApiClient.instance.enqueue(service.listContests(requestBody), callback, refresh);
   }
}
