/*
 * Result callback for a permission request, typed on a list of strings. It keeps the same four
 * values as PermissionRequestInfoImpl: controller, activity, permission names and rationale.
 * PermissionRequestAction creates one for each confirmed request and sets it as that request's
 * callback.
 */
package permission.request;

import androidx.fragment.app.FragmentActivity;

import e.j.a.a.callback.Callback;

import java.util.List;

public final class PermissionResultCallback implements Callback<List<String>> {
    public final PermissionController controller;
    public final FragmentActivity activity;
    public final String[] permissions;
    public final String rationale;

    public PermissionResultCallback(PermissionController controller, FragmentActivity activity,
                                    String[] permissions, String rationale) {
        this.controller = controller;
        this.activity = activity;
        this.permissions = permissions;
        this.rationale = rationale;
    }

}
