/*
 * Wires the forgot-password screen. Two ClickFilterListener instances send the send-code and
 * submit buttons to onClickAllowed with source ids 1 and 2, and executeBindings attaches them when
 * the 0x2 flag is set. Send-code reads the phone field and asks SMSSDK for a verification code.
 * Submit checks the phone and then the password, and either posts a failure message to the
 * activity's AccountInfoViewModel or sends a forget-password request handled by an
 * AccountInfoCallback. Both paths need setActivity to have been called, and both read the fields
 * through the activity's getBinding().
 */
package app.databinding2;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import cn.smssdk.SMSSDK;
import com.mivotec.library.common.base.BaseBindingActivity;
import com.mivotec.study.module.account.forget.ForgetPwdActivity;
import app.account.info.AccountInfoCallback;
import app.account.info.AccountInfoViewModel;
import app.api.ApiClient;
import app.network.api.ApiService;
import app.util.StringUtils;
import ui.click.ClickFilterListener;

@SuppressWarnings("unchecked")
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements ClickFilterListener.ClickCallback {

    /**
     * Slots 3 to 5 hold the three EditTexts. Slots 0 to 2 are the root layout, the send-code
     * button and the submit button, which have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361961, 3);
        sViewsWithIds.put(2131361962, 4);
        sViewsWithIds.put(2131361967, 5);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout layoutRoot;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener sendCodeClickListener;

    public ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnSendCode.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each int matches a case in onClickAllowed's switch: 2 selects the submit branch and 1
        // selects the send-code branch.
        this.submitClickListener = new ClickFilterListener(this, 2);
        this.sendCodeClickListener = new ClickFilterListener(this, 1);
        // Sets the 0x2 flag, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and after
        // any full invalidation; setActivity's 0x1 on its own does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(this.submitClickListener);
            this.btnSendCode.setOnClickListener(this.sendCodeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setActivity(ForgetPwdActivity Activity) {
        // The click handlers read this field on every click, so a new activity takes effect at
        // once, without waiting for the rebind.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the activity variable's id, so observers of this binding
        // learn that the activity was replaced.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void onClickAllowed(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                BaseBindingActivity activity1 = this.activity;
                // A click that arrives before setActivity is ignored.
                boolean activityJavaLangObjectNull = (activity1) != null;
                if (activityJavaLangObjectNull) {
                    EditText etPhoneNum = ((ActivityForgetPwdBinding) activity1.getBinding()).etPhoneNum;
                    Editable text = etPhoneNum.getText();
                    // The phone text is trimmed of surrounding whitespace before it is sent; for
                    // example, a number typed with a trailing space is sent without it.
                    SMSSDK.getVerificationCode("SMS_TEMPLATE_CODE", "86", kotlin.text.StringsKt.trim(text).toString());
                }
                break;
            }
            case 2: {
                ForgetPwdActivity activity = this.activity;
                boolean activityJavaLangObjectNull = (activity) != null;
                if (activityJavaLangObjectNull) {
                    String phone = StringUtils.getText(((ActivityForgetPwdBinding) activity.getBinding()).etPhoneNum, "mBinding.etPhoneNum");
                    String password = StringUtils.getText(((ActivityForgetPwdBinding) activity.getBinding()).etPwd, "mBinding.etPwd");
                    EditText etVerifyCode = ((ActivityForgetPwdBinding) activity.getBinding()).etVerifyCode;
                    String verifyCode = etVerifyCode.getText().toString();
                    // The loading indicator is shown before validation, so it is already showing
                    // when the failure branch posts its message.
                    c.w.Helpers.showLoading(activity);
                    AccountInfoViewModel viewModel = activity.viewModel;
                    int messageId;
                    // The phone is checked first. An invalid phone reports message 2131755153 even
                    // if the password is also invalid; only a valid phone with an invalid password
                    // reports 2131755167.
                    if (!c.w.Helpers.isValidPhone(phone)) {
                        messageId = 2131755153;
                    } else {
                        if (c.w.Helpers.isValidPassword(password)) {
                            ApiService apiService = ApiClient.INSTANCE.apiService;
                            // The password entry in the body is c.w.Helpers.encryptPassword(password), not the raw
                            // field text.
                            okhttp3.RequestBody body = ApiClient.buildRequestBody(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("phone", phone),
                                    new kotlin.Pair("password", c.w.Helpers.encryptPassword(password)), new kotlin.Pair("code", verifyCode)}));
                            io.reactivex.Observable request = apiService.forgetPassword(body);
                            // With valid input the request is handed off and the method returns,
                            // which skips the failure post below; the callback is built with the
                            // same view model.
                            ApiClient.INSTANCE.request(request, new AccountInfoCallback(viewModel), false);
                            return;
                        }
                        messageId = 2131755167;
                    }
                    // Invalid phone number or password: show the matching message.
                    viewModel.postFailure(c.w.Helpers.getString(messageId));
                }
                break;
            }
        }
    }
}
