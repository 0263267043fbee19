/*
 * Runs a runtime permission request in rounds. request() collects the permissions the checker
 * reports missing, stores them in deniedArray and hands only those to the host, with this object
 * as the listener, so onResult() then runs checkPermissions(). That second check chooses between
 * the rationale handler and the denied dialog. The handler's retry() and requestFromActivity()
 * callbacks lead to recheckOnResume(), which only reports success or shows the dialog. The fields
 * permissions, host, callback and rationaleListener must be set before request().
 */
package e.j.a.a.request;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import c.w.Helpers;

import com.greenline.guahao.permission.PermissionActivity;

import e.j.a.a.callback.RequestCallback;
import app.permission.library.core.checker.PermissionUtils;
import e.j.a.a.host.Host;
import app.permission.library.core.rationale.RationaleHandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * <p>6.0以上支持原生逻辑的请求权限。
 *
 */
public class RationaleRequest extends BaseRequest implements RequestCallback.Listener {

    //记录拒绝的权限
    public String[] deniedArray;

    public RationaleRequest(Host host) {
        super(host);
    }

    @Override
    public void request() {
        Context context = host.getContext();

        String[] permissions2 = permissions;
        // count is only the starting capacity of the two lists; they grow as needed.
        int count = 1;
        List<String> deniedList = new ArrayList<String>(count);
        for (String permission : permissions2) {
            // For permissions {CAMERA, LOCATION} with only CAMERA granted, deniedList becomes
            // [LOCATION], and only LOCATION is requested below.
            if (!PermissionUtils.checker.hasPermission(context, permission)) {
                deniedList.add(permission);
            }
        }

        Log.d("WYPermission", "标准检测： deniedList=" + deniedList);
        // When nothing is reported missing, the host is not asked at all and the second check runs
        // directly.
        if (deniedList.size() > 0) {
            // 说明还没有授权
            deniedArray = deniedList.toArray(
                    new String[deniedList.size()]);
            Host host2 = host;
            List<String> rationaleList = new ArrayList<String>(count);
            // Either path below passes deniedArray to the host with this object as the listener,
            // so onResult() follows.
            for (String permission : deniedArray) {
                if (host2.shouldShowRationale(permission)) {
                    rationaleList.add(permission);
                }
            }
            if (rationaleList.size() > 0 && typeToken != null) {
                host.getContext();
                host.requestPermissions(deniedArray, this);
                return;
            }
            //请求权限
            host.requestPermissions(deniedArray, this);
        } else {
            //标准检测通过，再次检查
            checkPermissions();
        }
    }

    //当拿回受限的权限后，再次检查权限是否获取到
    public final void checkPermissions() {
        // Re-reads the full permissions array, not just deniedArray, so every requested permission
        // is checked again.
        List<String> deniedListAgain = Helpers.deniedPermissions(
                PermissionUtils.listType, host.getContext(), permissions);
        Log.d("WYPermission", "checkerAgain: deniedList=" + deniedListAgain);


        if (deniedListAgain.isEmpty()) {
            notifyGranted(Arrays.asList(permissions));
        } else {

            Context context = host.getContext();
            List<String> deniedList = deniedListAgain;
            boolean showRequestPermissionRationale;
            // 是否存在不再提示 Rationale 的权限
            boolean hasNeverAskAgain = false;

            if (deniedList.size() != 0) {

                // The loop stops at the first denied permission for which no rationale should be
                // shown, such as one the user marked never-ask-again; one such permission is
                // enough to route to the rationale handler.
                Iterator iterator = deniedList.iterator();
                while (iterator.hasNext()) {
                    String permission = (String) iterator.next();
                    showRequestPermissionRationale = false;
                    // Below API 23 the flag stays false, so any denied permission counts as
                    // never-ask-again.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (context instanceof Activity) {
                            showRequestPermissionRationale = ((Activity) context).shouldShowRequestPermissionRationale(permission);
                        } else {
                            try {
                                PackageManager packageManager = context.getPackageManager();
                                // Non-Activity contexts reach shouldShowRequestPermissionRationale
                                // on the PackageManager by reflection; any exception, including a
                                // missing method, leaves the flag false, which also routes to the
                                // rationale handler.
                                Method method = packageManager.getClass().
                                        getMethod("shouldShowRequestPermissionRationale", String.class);
                                if (!method.isAccessible()) {
                                    method.setAccessible(true);
                                }
                                showRequestPermissionRationale = (Boolean) method.invoke(
                                        packageManager, permission);
                            } catch (Exception e) {
                                showRequestPermissionRationale = false;
                            }

                        }
                    }
                    if (!showRequestPermissionRationale) {
                        hasNeverAskAgain = true;
                        break;
                    }
                }

            }

            // The denied dialog is shown instead when no rationale handler is set, or when every
            // denied permission still allows a rationale. The handler receives this object so it
            // can call retry() or requestFromActivity().
            if (hasNeverAskAgain && rationaleListener != null) {
                // 再次回调Rationale
                ((RationaleHandler) rationaleListener).showRationale(
                        context, deniedListAgain, this);
            } else {
                showDeniedDialog(deniedListAgain);
            }
        }


    }

    @Override
    public void onResult() {

        // Reached once the host reports the result of requestPermissions.
        checkPermissions();
    }

    @Override
    public void retry() {
        recheckOnResume();
    }

    @Override
    public void requestFromActivity() {
        // The anonymous listener sends the return from PermissionActivity to recheckOnResume
        // rather than checkPermissions, so the rationale handler is not offered again.
        PermissionActivity.start(host.getContext(), new PermissionActivity.OnResultListener() {
            @Override
            public void onResult() {
                recheckOnResume();
            }
        });
    }

    // 拿回权限时对权限再次检查
    public final void recheckOnResume() {
        // Unlike checkPermissions, a remaining denial goes straight to showDeniedDialog, never
        // back to the rationale handler.
        List<String> deniedListAgain = Helpers.deniedPermissions(
                PermissionUtils.listType, host.getContext(), permissions);
        Log.d("WYPermission", "checkerAgain: deniedList=" + deniedListAgain);
        if (deniedListAgain.isEmpty()) {
            notifyGranted(Arrays.asList(permissions));
        } else {
            showDeniedDialog(deniedListAgain);
        }
    }

}
