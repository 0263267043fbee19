package e.j.a.a.request;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import c.w.Helpers;

import com.greenline.guahao.permission.PermissionActivity;

import e.j.a.a.callback.Callback;
import e.j.a.a.callback.RequestCallback;
import e.j.a.a.callback.TypeToken;
import e.j.a.a.host.Host;

import permission.request.PermissionCallbackAdapter;
import permission.request.PermissionController;
import permission.request.PermissionResultCallback;
import permission.request.RomPermissionAction;

import java.util.List;

/**
 * <p>基本请求。
 */
public abstract class BaseRequest implements Requester, Cloneable, PermissionActivity.OnResultListener {
    //宿主类（Activity等）
    public Host host;
    //定义一些引用
    public String[] permissions;
    /**
     * The request classes cast this to RationaleHandler and callback to PermissionResultCallback,
     * so any other implementation throws ClassCastException.
     */
    public RequestCallback<List<String>> rationaleListener;
    public Callback<List<String>> callback;
    public TypeToken<List<String>> typeToken = new TypeToken<List<String>>() {};

    public BaseRequest(Host host) {
        this.host = host;
    }

    /**
     * Does nothing when callback is null. The check runs over the callback's own permissions
     * array. If any permission passes shouldShowRequestPermissionRationale (denied, but not for
     * good), the controller is told the request was canceled and its requesting flag is cleared.
     * Otherwise a dialog opens that uses the callback's rationale text.
     */
    public void showDeniedDialog(List<String> deniedList) {
        if (callback != null) {
            final PermissionResultCallback resultCallback = (PermissionResultCallback) callback;


            FragmentActivity activity = resultCallback.activity;
            int length = resultCallback.permissions.length;
            boolean shouldShowRationale = false;
            // Stops at the first match. An empty array leaves the flag false, so the dialog is
            // shown.
            for (int i = 0; i < length; i++) {
                String permission = resultCallback.permissions[i];
                if(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                {
                    shouldShowRationale = true;
                    break;
                }
            }

            PermissionController controller = resultCallback.controller;

            String rationale = resultCallback.rationale;
            FragmentActivity activity2 = resultCallback.activity;

            if (shouldShowRationale) {
                controller.onRequestCanceled();
                controller.setRequesting(false);
            } else {
                PermissionCallbackAdapter adapter = new PermissionCallbackAdapter(controller);
                Helpers.showConfirmDialog(activity2, "提示", rationale, "取消", "去打开", new RomPermissionAction(activity2, adapter));
            }
        }
    }


    /**
     * 通知权限通过
     */
    public void notifyGranted(List<String> deniedList){
        // Only dismisses the controller's dialog and sets requesting to false; the list is not
        // read. Like the rationale branch of showDeniedDialog, this clears the requesting flag.
        if (callback != null) {
            final PermissionResultCallback resultCallback = (PermissionResultCallback) callback;
            resultCallback.controller.dismissDialog();
            resultCallback.controller.setRequesting(false);
        }
    }

}
