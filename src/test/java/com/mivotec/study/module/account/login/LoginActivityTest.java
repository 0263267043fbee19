/*
 * Exercises sign-in from the login screen against the test server. signInWith opens a fresh login
 * screen, fills phone and password, and taps login. The tests cover a correct password opening the
 * main screen and storing the account's token, and a wrong password showing the server's message.
 * They also cover form rules that stop the request before it is sent, and a first WeChat sign-in
 * that binds a phone, after which the same WeChat user signs in straight away.
 */
package com.mivotec.study.module.account.login;

import com.google.gson.JsonObject;
import com.mivotec.study.module.account.AccountTest;
import com.mivotec.study.module.account.wechat_bind_phone.WeChatBindPhoneActivity;
import com.mivotec.study.module.main.MainActivity;

import org.junit.Test;

import app.account.AccountManager;
import app.databinding2.BindPhoneBinding;
import app.databinding2.LoginBinding;
import app.databinding2.LoginBinding2;
import common.util.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Password and WeChat sign-in from the login screen. */
public class LoginActivityTest extends AccountTest {

    private LoginBinding2 signInWith(String phone, String password) {
        LoginActivity activity = open(LoginActivity.class);
        LoginBinding2 binding = (LoginBinding2) activity.getMBinding();
        binding.phoneInput.setText(phone);
        binding.passwordInput.setText(password);
        tap(binding.tvLogin);
        return binding;
    }

    @Test
    public void rightPasswordSignsInAndOpensTheMainScreen() {
        JsonObject account = server.addAccount("13800000001", JsonUtils.encryptPassword("secret1"));
        LoginActivity activity = open(LoginActivity.class);
        LoginBinding binding = activity.getMBinding();
        // Login stays disabled until both phone and password hold text.
        assertFalse(binding.tvLogin.isEnabled());
        binding.phoneInput.setText("13800000001");
        assertFalse(binding.tvLogin.isEnabled());
        binding.passwordInput.setText("secret1");
        assertTrue(binding.tvLogin.isEnabled());

        tap(binding.tvLogin);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The token kept by AccountManager must be the one the server holds for this account.
        assertEquals(account.get("token").getAsString(), AccountManager.getInstance().getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        server.addAccount("13800000001", JsonUtils.encryptPassword("secret1"));
        signInWith("13800000001", "secret2");
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        // After the refusal no account is stored locally.
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void formRulesKeepTheRequestBack() {
        // A 10 digit phone is refused first; then, with a valid phone, a 5 character password is
        // refused.
        LoginBinding2 binding = signInWith("1380000000", "secret1");
        waitUntil(() -> "请输入正确的手机号".equals(toast()));
        binding.phoneInput.setText("13800000001");
        binding.passwordInput.setText("12345");
        tap(binding.tvLogin);
        waitUntil(() -> "请输入6-16位密码".equals(toast()));
        // A blank phone disables the button again.
        binding.phoneInput.setText(" ");
        assertFalse(binding.tvLogin.isEnabled());
        // Gives any stray request time to reach the server before checking that none of these
        // steps sent a password sign-in.
        settle(200);
        assertFalse(server.received.contains("/user/signInByPassword"));
    }

    @Test
    public void newWeChatUserBindsAPhoneAndIsSignedIn() {
        LoginActivity login = open(LoginActivity.class);
        // Tapping the WeChat layout sends the request that weChatAnswers then answers with a code.
        tap(login.getMBinding().loginButtonsLayout);
        weChatAnswers("wx-user-1");

        WeChatBindPhoneActivity bind = openNext(WeChatBindPhoneActivity.class);
        BindPhoneBinding form = bind.getBinding();
        // On this form the phone goes into etCode and the SMS code into etConfirm.
        form.etCode.setText("13800000002");
        tap(form.tvGetCode);
        form.etConfirm.setText(smsCode("13800000002"));
        form.etPassword.setText("secret1");
        tap(form.tvSubmit);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject account = accountOf("13800000002");
        // After binding, the server marks the new account as WeChat-bound.
        assertEquals(1, account.get("bind_wechat").getAsInt());
        assertEquals(account.get("token").getAsString(), AccountManager.getInstance().getToken());

        // the same WeChat user later signs in straight away
        closeScreens();
        AccountManager.getInstance().clear();
        tap(open(LoginActivity.class).getMBinding().loginButtonsLayout);
        weChatAnswers("wx-user-1");
        // With the phone now bound, the same WeChat code leads straight to the main screen with
        // the same token.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(account.get("token").getAsString(), AccountManager.getInstance().getToken());
    }
}
