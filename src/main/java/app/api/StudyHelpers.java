package app.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivotec.study.module.main.MainActivity;

import app.account.AccountManager;

/**
 * The app's shared helper: one object, named helper or INSTANCE by its callers.
 */
public final class StudyHelpers {
    public static final StudyHelper helper = new StudyHelper();
    public static final StudyHelper INSTANCE = helper;

    public static final class StudyHelper {
        /**
         * Opens the main screen on a fresh task, passing on the extras (may be null), and closes
         * the calling screen. navigateToMain and onBindSuccess are the same step.
         */
        public void goToMain(Activity activity, Bundle extras) {
            Intent intent = new Intent(activity, MainActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }

        public void navigateToMain(Activity activity, Bundle extras) { goToMain(activity, extras); }

        public void onBindSuccess(Activity activity, Bundle extras) { goToMain(activity, extras); }

        /**
         * Ends the local session (the stored account is cleared); callers open the login screen.
         */
        public void logout() {
            AccountManager.getInstance().clear();
        }
    }
}
