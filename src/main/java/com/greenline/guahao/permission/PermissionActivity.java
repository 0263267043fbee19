/*
 * Shows no content of its own. start stores the listener in a static field and launches this
 * activity, which opens the app's settings page at once. When that page returns, the activity
 * calls and clears the listener, then finishes.
 */
package com.greenline.guahao.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Invisible screen that opens this app's page in the system settings and, once the user comes
 * back, tells the listener, so the permissions can be checked again.
 */
public final class PermissionActivity extends Activity {

    public interface OnResultListener {
        void onResult();
    }

    /**
     * Static, so only one caller waits at a time; a second start before the return replaces the
     * first.
     */
    public static OnResultListener listener;

    public static void start(Context context, OnResultListener listener) {
        PermissionActivity.listener = listener;
        Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh creation, so a recreated screen does not open settings a second
        // time.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnResultListener resultListener = listener;
        // Cleared before the call, so the activity keeps no reference, and a listener that calls
        // start again is not wiped.
        listener = null;
        if (resultListener != null) {
            resultListener.onResult();
        }
        finish();
    }
}
