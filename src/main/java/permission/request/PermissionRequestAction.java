/*
 * Dialog callback that starts a permission request when the user confirms. The activity,
 * permission names, rationale and controller come from a PermissionRequestInfoImpl, and the
 * outcome goes to a new PermissionResultCallback. Dismissing the dialog instead shows the
 * rationale and clears the controller's requesting flag.
 */
package permission.request;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.network2.DialogCallback;
import e.j.a.a.host.ActivityHost;
import e.j.a.a.request.BaseRequest;
import e.j.a.a.request.RationaleRequest;
import e.j.a.a.request.SimpleRequest;

public final class PermissionRequestAction extends DialogCallback {
    public final PermissionRequestInfo state;

    @Override
    public void onConfirmed() {
        PermissionRequestInfo requestInfo = this.state;
        // state must be a PermissionRequestInfoImpl; any other PermissionRequestInfo throws
        // ClassCastException on these casts.
        FragmentActivity fragmentActivity = ((PermissionRequestInfoImpl) requestInfo).activity;
        String[] strs = ((PermissionRequestInfoImpl) requestInfo).permissions;
        String string = ((PermissionRequestInfoImpl) requestInfo).rationale;
        PermissionController permissionController = ((PermissionRequestInfoImpl) requestInfo).controller;

        ActivityHost activityHost = new ActivityHost(fragmentActivity);
        BaseRequest baseRequest;
        // Runtime permissions exist from API 23, so SDK 23 and above gets a RationaleRequest and
        // SDK 22 or lower gets a SimpleRequest.
        if (Build.VERSION.SDK_INT < 23 ? false : true) {
            baseRequest = new RationaleRequest(activityHost);
        } else {
            baseRequest = new SimpleRequest(activityHost);
        }
        baseRequest.permissions = strs;
        // The callback is built with the same four values, so the result handler sees the request
        // that was made.
        baseRequest.callback = new PermissionResultCallback(permissionController, fragmentActivity, strs, string);
        baseRequest.request();
    }

    @Override
    public void onDismissed() {
        PermissionRequestInfo requestInfo = this.state;
        PermissionRequestInfoImpl info = ((PermissionRequestInfoImpl) requestInfo);
        // Dismissal never asks the system: it only shows the rationale and then clears the
        // requesting flag.
        info.controller.showRationale();
        info.controller.setRequesting(false);
    }

    public PermissionRequestAction(PermissionRequestInfo state) {
        this.state = state;
    }

}
