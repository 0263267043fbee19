package app.permission.library.core.checker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks. checker asks the system whether the permission is granted; listType, used
 * on a list of permissions after a request (c.w.Helpers), also checks that its app op allows this app.
 */
public final class PermissionUtils {

    public interface Checker {
        boolean hasPermission(Context context, String permission);
    }

    public static final Checker checker = (context, permission) ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;

    public static final Checker listType = (context, permission) -> {
        if (!checker.hasPermission(context, permission)) {
            return false;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        return op == null || AppOpsManagerCompat.noteProxyOpNoThrow(context, op, context.getPackageName()) == AppOpsManagerCompat.MODE_ALLOWED;
    };
}
