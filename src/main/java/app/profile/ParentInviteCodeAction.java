/*
 * Submits a parent invite code. Invoked with the entered text, it shows a loading indicator and
 * enqueues a modifyUserInfo request carrying the text as JSON under "parent_invite_code". An
 * InviteCodeCallback on the activity's view model handles the reply.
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

public final class ParentInviteCodeAction extends Lambda implements Function1 {
   public final PersonalInfoActivity activity;

   public ParentInviteCodeAction(PersonalInfoActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      // The single argument must be a String; any other type fails this cast.
      String text = (String)value;
      Helpers.showLoading(this.activity);
      RegionViewModel viewModel = this.activity.getPersonalInfoViewModel();
      ApiClient client = ApiClient.instance;
      ApiService apiService = client.apiService;
      RequestBody body = ApiClient.toJsonBody(Helpers.mapOf(new Pair<>("parent_invite_code", text)));
      client.enqueue(apiService.modifyUserInfo(body), new InviteCodeCallback(viewModel), false);
      return Unit.INSTANCE;
   }
}
