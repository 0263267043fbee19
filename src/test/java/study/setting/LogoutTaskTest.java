/*
 * Signs in, opens the settings screen, taps sign-out and confirms it in the dialog. Then checks
 * that the login screen is started on a cleared new task, that the account is signed out and that
 * the settings screen is finishing.
 */
package study.setting;

import android.content.Intent;

import com.mivotec.study.module.account.AccountTest;
import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.setting.SettingActivity;

import org.junit.Test;

import app.account.AccountManager;
import app.databinding2.SettingBinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Signing out from the settings screen. */
public class LogoutTaskTest extends AccountTest {

    @Test
    public void confirmedSignOutClearsTheAccountAndOpensTheLoginScreen() {
        signIn("13800000001");
        SettingActivity settings = open(SettingActivity.class);
        // tap first lets 600 ms pass, so the click is not swallowed by the 500 ms click filter.
        tap(((SettingBinding2) settings.getBinding()).logoutView);
        withText(latestDialog().getWindow().getDecorView(), "退出").performClick();

        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Clearing the task means back cannot return to any screen of the signed-out account.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // clearing the task takes effect only on a new task
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertTrue(settings.isFinishing());
    }
}
