/*
 * Holds one permission request in final fields: the controller to notify, the asking activity, the
 * permission names and the rationale text. PermissionRequestAction casts its state to this class
 * to read them.
 */
package permission.request;

import androidx.fragment.app.FragmentActivity;

public final class PermissionRequestInfoImpl implements PermissionRequestInfo {
    public final PermissionController controller;
    public final FragmentActivity activity;
    public final String[] permissions;
    public final String rationale;

    public PermissionRequestInfoImpl(PermissionController controller,
                                     FragmentActivity activity, String[] permissions,
                                     String rationale) {
        this.controller = controller;
        this.activity = activity;
        this.permissions = permissions;
        this.rationale = rationale;
    }

}
