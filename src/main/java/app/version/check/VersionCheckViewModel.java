/*
 * View model whose inherited responseData carries CheckVersionResponse results, posted by
 * VersionCheckCallback on success, or a message on failure.
 */
package app.version.check;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import com.mivotec.study.net_api.response.CheckVersionResponse;

public final class VersionCheckViewModel extends BaseViewModel<CheckVersionResponse> {

    public VersionCheckViewModel(Application application) {
        super(application);
    }
}
