/*
 * Turns a boolean permission result into a PermissionController call: true calls onRequestGranted
 * and false calls onRequestCanceled.
 */
package permission.request;

public final class PermissionCallbackAdapter implements PermissionCallback {
    /**
     * RomPermissionAction casts its listener to this class and reads this field directly.
     */
    public final PermissionController controller;

    public PermissionCallbackAdapter(PermissionController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            controller.onRequestGranted();
        } else {
            controller.onRequestCanceled();
        }
    }

}
