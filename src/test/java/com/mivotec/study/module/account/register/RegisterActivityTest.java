/*
 * Checks registration. Registering with a sent SMS code, a password and an existing account's
 * invite code creates the account and signs it in. An already registered phone and a wrong code
 * are refused. A WeChat user whose account is already bound signs in straight from the register
 * screen. WeChat codes that arrive after the register screen is closed are handled only by the
 * login screen, which sends a single WeChat sign-in and moves on to phone binding.
 */
package com.mivotec.study.module.account.register;

import com.google.gson.JsonObject;
import com.mivotec.study.module.account.AccountTest;
import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.account.wechat_bind_phone.WeChatBindPhoneActivity;
import com.mivotec.study.module.main.MainActivity;

import org.junit.Test;

import app.account.AccountManager;
import app.databinding2.LoginBinding2;
import app.databinding2.RegisterActivityBinding;
import common.util.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Registering with a phone, a code and an invite code, or through WeChat. */
public class RegisterActivityTest extends AccountTest {

    @Test
    public void registeringWithAnInviteCodeSignsInTheNewAccount() {
        JsonObject inviter = server.addAccount("13800000001", JsonUtils.encryptPassword("secret1"));
        RegisterActivityBinding form = open(RegisterActivity.class).getBinding();
        form.phoneNumInput.setText("13800000002");
        tap(form.sendCodeButton);
        form.verifyCodeInput.setText(smsCode("13800000002"));
        // Register stays disabled without a password; once phone, code, password and invite code
        // are filled it is enabled.
        assertFalse(form.registerButton.isEnabled());
        form.passwordInput.setText("secret2");
        form.inviteNumInput.setText(inviter.get("invite_code").getAsString());
        assertTrue(form.registerButton.isEnabled());
        tap(form.registerButton);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject account = accountOf("13800000002");
        assertEquals(JsonUtils.encryptPassword("secret2"), account.get("password").getAsString());
        // The new account records the inviter's invite code as its parent invite code.
        assertEquals(inviter.get("invite_code").getAsString(), account.get("parent_invite_code").getAsString());
        assertEquals(account.get("token").getAsString(), AccountManager.getInstance().getToken());
    }

    @Test
    public void registeredPhoneAndWrongCodeAreRefused() {
        server.addAccount("13800000001", JsonUtils.encryptPassword("secret1"));
        RegisterActivityBinding form = open(RegisterActivity.class).getBinding();
        form.phoneNumInput.setText("13800000001");
        // This code was never sent, yet the existing phone still gets the already-registered
        // toast.
        form.verifyCodeInput.setText("1234");
        form.passwordInput.setText("secret2");
        tap(form.registerButton);
        waitUntil(() -> "该手机号已注册".equals(toast()));

        form.phoneNumInput.setText("13800000002");
        tap(form.sendCodeButton);
        String code = smsCode("13800000002");
        // Picks a code sure to differ from the sent one: 0000, or 0001 if 0000 was sent.
        form.verifyCodeInput.setText(code.equals("0000") ? "0001" : "0000");
        tap(form.registerButton);
        waitUntil(() -> "验证码错误".equals(toast()));
        // The refused registration leaves no account for the phone.
        assertEquals(null, accountOf("13800000002"));
    }

    @Test
    public void weChatUserWithABoundPhoneSignsInFromRegister() {
        JsonObject account = server.addAccount("13800000001", JsonUtils.encryptPassword("secret1"));
        // The stored openid equals the code WeChat answers with below, and with it the sign-in
        // goes straight to the main screen.
        account.addProperty("wechat_openid", "wx-user-1");
        RegisterActivity activity = open(RegisterActivity.class);
        tap(activity.getBinding().loginLayout);
        weChatAnswers("wx-user-1");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(account.get("token").getAsString(), AccountManager.getInstance().getToken());
    }

    @Test
    public void closedRegisterScreenLeavesWeChatCodesToTheLoginScreen() {
        LoginActivity login = open(LoginActivity.class);
        tap(((LoginBinding2) login.getMBinding()).phoneLabel);
        RegisterActivity register = openNext(RegisterActivity.class);
        tap(register.getBinding().loginLayout);
        // close finishes and destroys the register screen before WeChat answers.
        close(register);

        tap(login.getMBinding().loginButtonsLayout);
        weChatAnswers("wx-user-2");
        // The code went to the login screen's flow, which sends the unknown WeChat user on to bind
        // a phone.
        assertEquals(WeChatBindPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Gives a second handler time to send its own request; a count of one shows the closed
        // register screen took no part.
        settle(300);
        assertEquals(1, server.received.stream().filter("/user/weChatSignIn"::equals).count());
    }
}
