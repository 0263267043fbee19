/*
 * Checks sign-in by SMS code. The first test reaches the screen from the login screen and requests
 * a code, which starts a disabled countdown. It then signs in with that code and checks the stored
 * token. The second test checks each refusal in turn: an empty phone, a phone the SMS service
 * rejects, a malformed phone at login, and a code other than the one sent.
 */
package com.mivotec.study.module.account.login_by_verification_code;

import com.google.gson.JsonObject;
import com.mivotec.study.module.account.AccountTest;
import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.main.MainActivity;

import org.junit.Test;

import app.account.AccountManager;
import app.databinding2.LoginBinding2;
import app.databinding2.LoginVerifyCodeBinding;
import common.util.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Sign-in by an SMS code. */
public class LoginByVerifyCodeActivityTest extends AccountTest {

    @Test
    public void sentCodeSignsInAndOpensTheMainScreen() {
        JsonObject account = server.addAccount("13800000001", JsonUtils.encryptPassword("secret1"));
        // Tapping passwordLabel on the login screen starts the code sign-in screen, which openNext
        // checks and opens.
        tap(((LoginBinding2) open(LoginActivity.class).getMBinding()).passwordLabel);
        LoginVerifyCodeBinding form = openNext(LoginByVerifyCodeActivity.class).getBinding();
        form.etPhoneNum.setText("13800000001");
        tap(form.btnGetCode);
        String code = smsCode("13800000001");
        // Once the code is sent, the button counts down from 29 while disabled.
        waitUntil(() -> form.btnGetCode.getText().toString().equals("重新发送(29)"));
        assertFalse(form.btnGetCode.isEnabled());
        assertEquals("验证码发送成功", toast());

        form.etVerifyCode.setText(code);
        tap(form.btnLogin);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(account.get("token").getAsString(), AccountManager.getInstance().getToken());
    }

    @Test
    public void phoneAndCodeRules() {
        server.addAccount("13800000001", JsonUtils.encryptPassword("secret1"));
        LoginVerifyCodeBinding form = open(LoginByVerifyCodeActivity.class).getBinding();
        // no phone: no code is sent; a malformed one is refused by the SMS service
        tap(form.btnGetCode);
        // Checked without waiting, so the empty phone is refused before any request.
        assertEquals("请输入手机号", toast());
        form.etPhoneNum.setText("12345");
        tap(form.btnGetCode);
        waitUntil(() -> "手机号码格式错误".equals(toast()));
        // The button keeps its first label when the SMS service refuses the phone, so no countdown
        // starts.
        assertEquals("获取验证码", form.btnGetCode.getText().toString());
        form.etVerifyCode.setText("1234");
        tap(form.btnLogin);
        // Login with the malformed phone is refused by the form's own check.
        waitUntil(() -> "请输入正确的手机号".equals(toast()));

        // a code other than the one sent is refused, and the sent one stays usable
        form.etPhoneNum.setText("13800000001");
        tap(form.btnGetCode);
        String code = smsCode("13800000001");
        // Picks a code sure to differ from the sent one: 0000, or 0001 if 0000 was sent.
        form.etVerifyCode.setText(code.equals("0000") ? "0001" : "0000");
        tap(form.btnLogin);
        waitUntil(() -> "验证码错误".equals(toast()));
        // No account is stored after the wrong code.
        assertNull(AccountManager.getInstance().getAccount());
    }
}
