/*
 * View model for medal data with two result channels inherited from DualViewModel.
 * MedalResponseCallback posts the MedalResponse to responseData, and MedalUrlCallback posts a
 * single Medal to secondData.
 */
package app.medal.load;

import android.app.Application;

import com.mivotec.study.net_api.response.Medal;
import com.mivotec.study.net_api.response.MedalResponse;

import app.viewmodel.DualViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MedalRequest extends DualViewModel<MedalResponse, Medal> {

    public MedalRequest(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
