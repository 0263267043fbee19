/*
 * Abstract base for a code-login screen that holds the phone and code inputs and the login and
 * get-code buttons as public final fields. It also has a public activity field that setActivity
 * fills. LoginVerifyCodeBindingImpl implements setActivity and reads activity when its click
 * listeners fire.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.account.login_by_verification_code.LoginByVerifyCodeActivity;

public abstract class LoginVerifyCodeBinding extends ViewDataBinding {

    /**
     * Stays null until setActivity runs.
     */
    public LoginByVerifyCodeActivity activity;

    public abstract void setActivity(LoginByVerifyCodeActivity activity);

    public LoginVerifyCodeBinding(Object bindingComponent,
                                  View root, int localFieldCount, EditText etPhoneNum, EditText etVerifyCode,
                                  TextView btnLogin, TextView btnGetCode) {
        super(bindingComponent, root, localFieldCount);
        this.etPhoneNum = etPhoneNum;
        this.etVerifyCode = etVerifyCode;
        this.btnLogin = btnLogin;
        this.btnGetCode = btnGetCode;
    }

    public final android.widget.EditText etPhoneNum;

    public final android.widget.EditText etVerifyCode;

    public final android.widget.TextView btnLogin;

    public final android.widget.TextView btnGetCode;

}
