/*
 * Drives the account-removal flow from settings through the entrance and form screens, then checks
 * the effects on the app and on the server's state. The first test submits a valid reason and
 * statement and expects a sign-out to the login screen in a cleared task, the account gone, the
 * reason recorded and the old password refused. The second shows that a short reason or a wrong
 * statement is stopped on the device, with no cancel request sent and the session kept.
 */
package com.mivotec.study.module.remove_account;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.mivotec.study.module.account.AccountTest;
import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.setting.SettingActivity;

import org.junit.Test;

import app.account.AccountManager;
import app.databinding2.LoginBinding;
import app.databinding2.RemoveAccountBaseBinding;
import app.databinding2.SettingBinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Removing the signed-in account. */
public class RemoveAccountActivityTest extends AccountTest {
    /**
     * The reason is longer than 20 characters, so the second test can cut it to 19 and to 20
     * characters, one on each side of the length check.
     */
    private static final String REASON = "这个账号不再使用了，孩子已经换了别的学习方式，谢谢。";

    @Test
    public void removedAccountIsGoneAndTheAppSignsOut() {
        JsonObject account = signIn("13800000001");
        tap(((SettingBinding2) open(SettingActivity.class).getBinding()).removeAccountLayout);
        tap(openNext(RemoveAccountEntranceActivity.class).getBinding().logoutText);
        RemoveAccountBaseBinding form = openNext(RemoveAccountActivity.class).getBinding();
        form.etReason.setText(REASON);
        form.etRepeat.setText("我已知晓注销后账号无法恢复");
        tap(form.submitText);

        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The clear-task flag must be set so the login screen replaces the whole back stack
        // instead of sitting above the removed account's screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertNull(accountOf("13800000001"));
        assertEquals(REASON, server.state.getAsJsonArray("account_removals").get(0).getAsJsonObject().get("reason").getAsString());

        // signing in again with the old password fails
        LoginBinding binding = open(LoginActivity.class, login).getMBinding();
        binding.phoneInput.setText(account.get("phone").getAsString());
        binding.passwordInput.setText("secret1");
        tap(binding.tvLogin);
        waitUntil(() -> "手机号或密码错误".equals(toast()));
    }

    @Test
    public void shortReasonAndWrongStatementAreRefused() {
        signIn("13800000001");
        RemoveAccountBaseBinding form = open(RemoveAccountActivity.class).getBinding();
        form.etRepeat.setText("我已知晓注销后账号无法恢复");
        // Nineteen characters is one below the minimum, so this tap must fail on the length rule
        // even though the statement is right; at 20 the length passes and only the shortened
        // statement is refused.
        form.etReason.setText(REASON.substring(0, 19));
        tap(form.submitText);
        assertEquals("注销原因必须为20字—200字以内", toast());
        form.etReason.setText(REASON.substring(0, 20));
        form.etRepeat.setText("我已知晓");
        tap(form.submitText);
        assertEquals("请输入正确的注销确认声明", toast());
        // Settling lets any queued request reach the server before the request log is read, so a
        // late cancel call would still be caught.
        settle(200);
        assertFalse(server.received.contains("/user/cancelAccount"));
        assertTrue(AccountManager.getInstance().isLoggedIn());
    }
}
