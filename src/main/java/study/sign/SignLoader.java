/*
 * View model with three separate response holders, filled by SignInfoCallback,
 * SignResponseCallback and SignIntegerCallback respectively.
 */
package study.sign;

import android.app.Application;

import com.mivotec.study.net_api.response.SignInfoResponse;
import com.mivotec.study.net_api.response.SignResponse;

import app.viewmodel.TripleViewModel;

public final class SignLoader extends TripleViewModel<SignInfoResponse, SignResponse, Integer> {
    public SignLoader(Application application) {
        super(application);
    }
}
