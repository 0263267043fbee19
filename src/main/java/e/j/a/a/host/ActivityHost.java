/*
 * Adapts an Activity to Host. It supplies the Activity as the Context and asks it whether a
 * rationale should be shown. Permission requests run through one tagged PermissionFragment that is
 * added to the Activity once and then reused, with the result listener stored on the fragment.
 */
package e.j.a.a.host;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;

import com.greenline.guahao.permission.PermissionActivity;

import app.permission.library.core.PermissionFragment;

/**
 * <p>Activity类型。
 *
 */
public class ActivityHost extends Host {

    public final Activity activity;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Below API 23 there are no runtime permission prompts, so no rationale is reported.
        if (Build.VERSION.SDK_INT >= 23) {

            return activity.shouldShowRequestPermissionRationale(permission);

        }

        return false;
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionActivity.OnResultListener callback) {
        Activity activity2 = activity;
        PermissionFragment fragment = (PermissionFragment) activity2.getFragmentManager()
                .findFragmentByTag("WYPermissionFragment");

        //Getting FragmentManager.
        FragmentManager fm = activity2.getFragmentManager();
        //开始提交事务
        FragmentTransaction ft = fm.beginTransaction();
        //防止重复添加Fragment
        if (fragment == null) {
            fragment = new PermissionFragment();
            //添加
            ft.add(fragment, "WYPermissionFragment");
        }
        //显示
        ft.show(fragment).commitAllowingStateLoss();
        //Execute pending transactions if it is not attached.
        fm.executePendingTransactions();

        // The fragment must be attached (hence the pending transactions run first) and must hold
        // the listener before its own requestPermissions is called; a reused fragment gets its
        // listener replaced.
        fragment.callback = callback;
        //请求授权
        fragment.requestPermissions(permissions, 0x168);
    }
}
