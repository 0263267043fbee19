/*
 * Checks the password reset screen. The first test reaches it from the login screen's link,
 * requests an SMS code, submits a new password, and checks that the server stores it in encrypted
 * form. The second shows that a too-short password and an unregistered phone are refused, each
 * with its toast.
 */
package com.mivotec.study.module.account.forget;

import com.mivotec.study.module.account.AccountTest;
import com.mivotec.study.module.account.login.LoginActivity;

import org.junit.Test;

import app.databinding2.ActivityForgetPwdBinding;
import app.databinding2.LoginBinding2;
import common.util.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Resetting the password with an SMS code. */
public class ForgetPwdActivityTest extends AccountTest {

    @Test
    public void resetPasswordIsStoredAndClosesTheScreen() {
        server.addAccount("13800000001", JsonUtils.encryptPassword("secret1"));
        tap(((LoginBinding2) open(LoginActivity.class).getMBinding()).forgetPwdLink);
        ForgetPwdActivity activity = openNext(ForgetPwdActivity.class);
        ActivityForgetPwdBinding form = activity.getBinding();
        form.etPhoneNum.setText("13800000001");
        tap(form.btnSendCode);
        form.etVerifyCode.setText(smsCode("13800000001"));
        // The resend countdown on the button confirms the code was sent before the form is
        // submitted.
        waitUntil(() -> form.btnSendCode.getText().toString().equals("重新发送(29)"));
        form.etPwd.setText("secret2");
        tap(form.btnSubmit);

        waitUntil(() -> "重置密码成功".equals(toast()));
        assertTrue(activity.isFinishing());
        // The server keeps the encrypted form, so the expected value is encrypted the same way.
        assertEquals(JsonUtils.encryptPassword("secret2"), accountOf("13800000001").get("password").getAsString());
    }

    @Test
    public void unknownPhoneAndShortPasswordAreRefused() {
        ActivityForgetPwdBinding form = open(ForgetPwdActivity.class).getBinding();
        form.etPhoneNum.setText("13800000001");
        // No account exists here, and the code was never sent; the password rule is checked first.
        form.etVerifyCode.setText("1234");
        form.etPwd.setText("12345");
        // A 5 character password breaks the 6-16 rule, so this toast comes before the unregistered
        // phone one.
        tap(form.btnSubmit);
        waitUntil(() -> "请输入6-16位密码".equals(toast()));
        form.etPwd.setText("secret2");
        tap(form.btnSubmit);
        waitUntil(() -> "该手机号未注册".equals(toast()));
    }
}
