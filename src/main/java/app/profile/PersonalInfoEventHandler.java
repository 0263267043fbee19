/*
 * Binds a WeChat account when a CodeEvent arrives on the RxBus. The event's code is sent as JSON
 * under "code" to bindWeChat, and a BindWechatCallback on the activity's view model handles the
 * reply. Unlike the profile edit actions, this shows no loading indicator.
 */
package app.profile;

import c.w.Helpers;

import app.network2.RxBus;
import app.api.ApiClient;
import event.CodeEvent;
import app.network.api.ApiService;
import com.mivotec.study.module.personal_info.PersonalInfoActivity;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;

import okhttp3.RequestBody;

public final class PersonalInfoEventHandler extends RxBus.Receiver<CodeEvent> {
   public final PersonalInfoActivity activity;

   public PersonalInfoEventHandler(PersonalInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onEvent(CodeEvent event) {
      RegionViewModel viewModel = this.activity.getPersonalInfoViewModel();
      String code = event.code;
      ApiClient client = ApiClient.instance;
      ApiService apiService = client.apiService;
      RequestBody body = ApiClient.toJsonBody(Helpers.mapOf(new Pair<>("code", code)));
      client.enqueue(apiService.bindWeChat(body), new BindWechatCallback(viewModel));
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // The subscription is stored on the activity so that the activity can dispose of it.
      this.activity.disposable = disposable;
   }
}
