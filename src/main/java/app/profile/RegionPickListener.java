/*
 * Turns a picker selection into a profile update. The option indices are mapped to province and
 * city names from the RegionItem lists. Both names are then sent together in one modifyUserInfo
 * request while loading is shown, and a RegionCallback receives the view model plus the chosen
 * names.
 */
package app.profile;

import android.view.View;

import c.w.Helpers;

import app.api.ApiClient;
import app.network.api.ApiService;
import com.mivotec.study.bean.ProvinceBean;
import com.mivotec.study.bean.RegionItem;
import com.mivotec.study.module.personal_info.PersonalInfoActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.RequestBody;

public final class RegionPickListener implements OnOptionsSelectListener {
   public final PersonalInfoActivity activity;
   public final RegionItem regionItem;

   public RegionPickListener(PersonalInfoActivity activity, RegionItem regionItem) {
      this.activity = activity;
      this.regionItem = regionItem;
   }

   @Override
   public final void onOptionsSelect(int option1, int option2, int option3, View view) {
      String city = "";
      String province;
      // With an empty province list the province stays empty; otherwise option1 indexes it, so
      // option1 = 2 picks the third province.
      if (this.regionItem.getOptions1Items().size() > 0) {
         province = ((ProvinceBean)this.regionItem.getOptions1Items().get(option1)).getPickerViewText();
      } else {
         province = "";
      }

      // The city comes from the inner list at option1, indexed by option2. It is read only when
      // both the outer list and that inner list are non-empty; otherwise it stays empty. option3
      // is never read.
      if (this.regionItem.getOptions2Items().size() > 0 && ((List)this.regionItem.getOptions2Items().get(option1)).size() > 0) {
         city = (String)((List)this.regionItem.getOptions2Items().get(option1)).get(option2);
      }

      Helpers.showLoading(this.activity);
      RegionViewModel viewModel = this.activity.getPersonalInfoViewModel();
      ApiClient client = ApiClient.instance;
      ApiService apiService = client.apiService;
      RequestBody body = ApiClient.toJsonBody(MapsKt.mapOf(new Pair[]{new Pair<>("province", province), new Pair<>("city", city)}));
      client.enqueue(apiService.modifyUserInfo(body), new RegionCallback(viewModel, province, city), false);
   }
}
