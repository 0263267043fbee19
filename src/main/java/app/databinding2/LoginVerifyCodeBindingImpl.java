/*
 * Binds the verification-code login layout and handles its two buttons. Construction locates the
 * views, wraps this object in two ClickFilterListener instances and calls invalidateAll; the next
 * executeBindings attaches those listeners. Clicks do nothing until setActivity is called, because
 * onClickAllowed reads the activity at click time. Get-code asks for an SMS code for the typed
 * number; login checks the number and posts a sign-in request whose result goes to the activity's
 * BindAccountViewModel.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import java.util.Objects;

import app.account.bind.BindAccountCallback;
import app.account.bind.BindAccountViewModel;
import app.api.ApiClient;
import app.network2.ToastUtils;
import cn.smssdk.SMSSDK;

import com.mivotec.study.module.account.login_by_verification_code.LoginByVerifyCodeActivity;

import common.util.JsonUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.util.StringUtils;
import ui.click.ClickFilterListener;

public class LoginVerifyCodeBindingImpl extends LoginVerifyCodeBinding implements ClickFilterListener.ClickCallback {

    /**
     * Only the two inputs are found by id, in slots 3 and 4. Slots 0 to 2 hold the root and the
     * two buttons, which gives the 5 slots requested.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131361961, 3);
        VIEW_IDS.put(2131361967, 4);
    }

    /**
     * Bit 0x2 means the listeners need attaching and is set only by invalidateAll; bit 0x1 records
     * a setActivity call.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout layout_root;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public LoginVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private LoginVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[3],
                (EditText) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.layout_root = (LinearLayout) bindings[0];
        this.layout_root.setTag(null);
        this.btnLogin.setTag(null);
        this.btnGetCode.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // btnLogin receives the listener with id 2 and btnGetCode the one with id 1.
        // onClickAllowed handles sourceId 2 as login and 1 as get-code.
        mCallback1 = new ClickFilterListener(this, 2);
        mCallback2 = new ClickFilterListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setActivity that sets a bit after the
        // copy stays pending for the next pass. Example: construction leaves 2, setActivity makes
        // it 3, and 3 & 2 is nonzero, so the listeners are attached. A later setActivity leaves 1,
        // and 1 & 2 is 0, so they are not reattached; they read activity only when clicked.
        long __dataBindingFlags_0 = 0;
        synchronized (this) {
            __dataBindingFlags_0 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((__dataBindingFlags_0 & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback1);
            this.btnGetCode.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(LoginByVerifyCodeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final void onClickAllowed(int sourceId, View clickView) {
        switch (sourceId) {
            case 1:
                {
                    LoginByVerifyCodeActivity activity = this.activity;
                    // activity != null
                        boolean activityJavaLangObjectNull = (activity) != (null);
                        // activity != null
                    if (activityJavaLangObjectNull) {
                        // The number is read from the activity's binding, not from this object's
                        // etPhoneNum field.
                        EditText etPhoneNum = activity.getBinding().etPhoneNum;
                        // Whitespace is trimmed before the emptiness check, so input of only
                        // spaces counts as empty and only shows the toast.
                        String phoneNum = StringsKt.trim(etPhoneNum.getText()).toString();
                        if (TextUtils.isEmpty(phoneNum)) {
                            ToastUtils.instance.showMessage("请输入手机号");
                            return;
                        }

                        SMSSDK.getVerificationCode("4004838", "86", phoneNum);
                    }
                }
                break;
            case 2:
                {
                    LoginByVerifyCodeActivity activity = this.activity;
                    // activity != null
                        boolean activityJavaLangObjectNull = (activity) != (null);
                        // activity != null
                    if (activityJavaLangObjectNull) {
                        // Login path: the phone number comes through StringUtils.getText, while
                        // the code is taken as typed, without trimming.
                        String phone = StringUtils.getText(activity.getBinding().etPhoneNum, "mBinding.etPhoneNum");
                        String verifyCode = activity.getBinding().etVerifyCode.getText().toString();
                        // The keyboard is hidden before validation, so it closes even when the
                        // number is rejected.
                        JsonUtils.hideKeyboard(activity);
                        BindAccountViewModel value = activity.verifyViewModel.getValue();
                        // Throws NullPointerException when verifyViewModel holds no value, before
                        // the number is checked.
                        Objects.requireNonNull(value);
                        if (!JsonUtils.isValidPhone(phone)) {
                            value.postFailure(JsonUtils.getString(2131755153));
                        } else {
                            // Sends phone and code as a JSON body to signInByCode; the outcome
                            // goes to a BindAccountCallback built on the same view model.
                            ApiClient.instance.enqueue(
                                    ApiClient.instance.apiService.signInByCode(
                                            ApiClient.toJsonBody(MapsKt.mapOf(new Pair[]{
                                                    new Pair("phone", phone),
                                                    new Pair("code", verifyCode)
                                            }))
                                    ),
                                    new BindAccountCallback(value),
                                    false
                            );
                        }
                    }
                }
                break;
        }
    }

}
