/*
 * Sends a nickname edit to the server. It is invoked with the entered text as its single argument,
 * shows a loading indicator, wraps the text as JSON under the key "nickname" and enqueues a
 * modifyUserInfo request. A NicknameCallback bound to the activity's view model handles the reply.
 */
package app.profile;

import c.w.Helpers;

import app.api.ApiClient;
import app.network.api.ApiService;
import com.mivotec.study.module.personal_info.PersonalInfoActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

public final class NicknameAction extends Lambda implements Function1 {
   public final PersonalInfoActivity activity;

   public NicknameAction(PersonalInfoActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      String nickname = (String)value;
      Helpers.showLoading(this.activity);
      RegionViewModel viewModel = this.activity.getPersonalInfoViewModel();
      ApiClient client = ApiClient.instance;
      ApiService apiService = client.apiService;
      RequestBody body = ApiClient.toJsonBody(Helpers.mapOf(new Pair<>("nickname", nickname)));
      client.enqueue(apiService.modifyUserInfo(body), new NicknameCallback(viewModel), false);
      return Unit.INSTANCE;
   }
}
