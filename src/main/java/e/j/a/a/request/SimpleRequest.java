/*
 * Checks permissions without asking the system. Missing ones go to the rationale handler when one
 * is set, otherwise to the denied dialog. The handler's retry() reopens the dialog.
 * requestFromActivity() starts PermissionActivity with this object as its listener, so onResult()
 * re-checks and either reports success or shows the dialog.
 */
package e.j.a.a.request;

import android.util.Log;

import c.w.Helpers;

import com.greenline.guahao.permission.PermissionActivity;

import e.j.a.a.callback.RequestCallback;
import app.permission.library.core.checker.PermissionUtils;
import e.j.a.a.host.Host;
import app.permission.library.core.rationale.RationaleHandler;

import permission.request.PermissionResultCallback;

import java.util.Arrays;
import java.util.List;

/**
 * 简单权限请求。
 *
 */
public class SimpleRequest extends BaseRequest implements RequestCallback.Listener {

    //记录拒绝的权限列表
    public List<String> deniedList;

    public SimpleRequest(Host host) {
        super(host);
    }

    @Override
    public void request() {
        // deniedList is kept in the field so a later retry() works on the list from this check.
        deniedList = Helpers.deniedPermissions(
                PermissionUtils.listType, host.getContext(), permissions);
        Log.d("WYPermission", "5.0 deniedList=" + deniedList);
        if (deniedList.isEmpty()) {
            //说明所有权限已经获取到
            notifyAllGranted();
        } else {
            if (rationaleListener != null) {
                //回调Rationale
                ((RationaleHandler) rationaleListener).showRationale(
                        host.getContext(), deniedList, this);
            } else {
                //提示对话框。
                showDeniedDialog(deniedList);
            }
        }
    }

    /**
     * 通知授权成功。
     */
    public final void notifyAllGranted() {
        if (callback != null) {
            // Any exception here, such as callback not being a PermissionResultCallback, is
            // swallowed and nothing is reported.
            try{
                List<String> permissionList = Arrays.asList(permissions);
                final PermissionResultCallback resultCallback = (PermissionResultCallback) callback;
                resultCallback.controller.dismissDialog();
                resultCallback.controller.setRequesting(false);
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onResult() {
        // Refreshes the field so retry() after this point uses the latest denials.
        deniedList = Helpers.deniedPermissions(
                PermissionUtils.listType, host.getContext(), permissions);
        if (deniedList.isEmpty()) {
            notifyAllGranted();
        } else {
            showDeniedDialog(deniedList);
        }
    }

    @Override
    public void retry() {

        // showDeniedDialog does not read its list, so a null deniedList before any check has no
        // effect here.
        showDeniedDialog(deniedList);
    }

    @Override
    public void requestFromActivity() {
        PermissionActivity.start(host.getContext(), this);
    }
}
