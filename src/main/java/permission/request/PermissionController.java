/*
 * Hooks that the permission flow calls on its owner: a requesting flag, showing the rationale,
 * dismissing the dialog and the final outcome.
 */
package permission.request;

public interface PermissionController {
    boolean isRequesting();
    void showRationale();
    void dismissDialog();
    void setRequesting(boolean requesting);
    void onRequestCanceled();
    void onRequestGranted();
}
