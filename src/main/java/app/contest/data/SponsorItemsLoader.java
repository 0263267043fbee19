/*
 * Holds the list-of-SponsorItem result channel that SponsorItemsCallback posts into; it declares
 * nothing beyond its constructor.
 */
package app.contest.data;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import com.mivotec.study.net_api.response.SponsorItem;

import java.util.List;

public final class SponsorItemsLoader extends BaseViewModel<List<? extends SponsorItem>> {
   public SponsorItemsLoader(Application application) {
      super(application);
   }
}
