/*
 * Abstract base for a screen with phone, code, password and confirmation inputs and with submit
 * and get-code buttons. A concrete subclass finds these views, passes them to the constructor, and
 * implements setActivity to attach a WeChatBindPhoneActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.account.wechat_bind_phone.WeChatBindPhoneActivity;

public abstract class BindPhoneBinding extends ViewDataBinding {

    /**
     * Public and not final, so a subclass's setActivity can store the activity here; no code in
     * this class reads it.
     */
    public WeChatBindPhoneActivity mActivity;

    public abstract void setActivity(WeChatBindPhoneActivity activity);

    public BindPhoneBinding(Object bindingComponent,
                            View root, int localFieldCount, EditText etPhone, EditText etCode,
                            EditText etPassword, EditText etConfirm, TextView tvSubmit, TextView tvGetCode) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etConfirm = etConfirm;
        this.tvSubmit = tvSubmit;
        this.tvGetCode = tvGetCode;
    }

    public final EditText etPhone;

    public final EditText etCode;

    public final EditText etPassword;

    public final EditText etConfirm;

    public final TextView tvSubmit;

    public final TextView tvGetCode;

}
