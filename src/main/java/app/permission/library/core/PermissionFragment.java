package app.permission.library.core;

import android.app.Fragment;

import com.greenline.guahao.permission.PermissionActivity;

/**
 * Headless fragment that asks the system for permissions and tells the callback when the answer
 * comes back.
 */
public final class PermissionFragment extends Fragment {
    public PermissionActivity.OnResultListener callback;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (callback != null) {
            callback.onResult();
        }
    }
}
