/*
 * Two PkDetail slots with no requests of their own; PkResultDetailCallback fills data and
 * PkResultLoadCallback fills secondData.
 */
package app.pk.viewmodel;

import android.app.Application;

import com.mivotec.study.net_api.response.PkDetail;

import app.viewmodel.DualViewModel;

/**
* pk 结果viewmodel
*/
public final class PkResultViewModel extends DualViewModel<PkDetail, PkDetail> {
  public PkResultViewModel(Application application) {
    super(application);
  }
}
