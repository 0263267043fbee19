/*
 * Runs once the user confirms logout in a dialog: it clears the login state through the shared
 * helper, opens the login screen, then finishes every activity on the activity stack.
 */
package study.setting;

import android.content.Intent;

import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.setting.SettingActivity;

import app.network2.ActivityStack;
import app.network2.DialogCallback;
import app.api.StudyHelpers;

public final class LogoutTask extends DialogCallback {

    public final SettingActivity activity;

    public LogoutTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        StudyHelpers.helper.logout();
        // Open the login screen on a fresh task and close every other activity
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // This is called after startActivity, so the login screen has already been launched when
        // the old screens close.
        ActivityStack.getInstance().finishAll();
    }

}
