/*
 * Abstract host that a request uses for its Context, for the rationale check and for the
 * permission request, whose outcome comes back through an OnResultListener.
 */
package e.j.a.a.host;

import android.content.Context;

import com.greenline.guahao.permission.PermissionActivity;

/**
 * <p>宿主抽象。
 *
 */
public abstract class Host {

    public abstract Context getContext();

    /**
     * 检测是否应该展示 Rationale
     * @return true 标识需要做 Rationale 检验
     */
    public abstract boolean shouldShowRationale(String permission);


    /**
     * 请求获得权限
     */
    public abstract void requestPermissions(String[] permissions, PermissionActivity.OnResultListener callback);

}
