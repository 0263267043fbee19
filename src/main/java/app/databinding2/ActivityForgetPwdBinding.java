/*
 * Base binding for the forgot-password layout. It holds the three input fields and two buttons
 * that the subclass constructor passes in, plus the activity variable that setActivity stores and
 * the click handling reads.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.account.forget.ForgetPwdActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityForgetPwdBinding extends ViewDataBinding  {

    public final EditText etPhoneNum;
    public final EditText etPwd;
    public final EditText etVerifyCode;
    public final TextView btnSubmit;
    public final TextView btnSendCode;

    /**
     * Null until setActivity runs; while it is null, the subclass's click handling does nothing.
     */
    public ForgetPwdActivity activity;

    public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhoneNum, EditText etPwd, EditText etVerifyCode, TextView btnSubmit, TextView btnSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhoneNum = etPhoneNum;
        this.etPwd = etPwd;
        this.etVerifyCode = etVerifyCode;
        this.btnSubmit = btnSubmit;
        this.btnSendCode = btnSendCode;
    }

    public abstract void setActivity(ForgetPwdActivity activity);

}
