/*
 * Login screen binding. The constructors map ten view slots from the root, pass five to the base,
 * keep the rest, and create one click-filter listener per action, each with a numeric id. On a
 * bind with flag 0x2 the listeners are attached to their views. A click then reaches
 * onClickAllowed, whose switch on that id opens the register, forgot-password or verify-code
 * screen, submits the login request, or starts WeChat authorization. Each case reads the activity
 * field at click time and does nothing while it is null, so setActivity must run before clicks do
 * anything.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivotec.study.R;
import com.mivotec.study.module.account.forget.ForgetPwdActivity;
import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.account.login_by_verification_code.LoginByVerifyCodeActivity;
import com.mivotec.study.module.account.register.RegisterActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.login.wechat.LoginAccountCallback;
import app.login.wechat.LoginEventListener;
import app.login.wechat.WeChatBindViewModel;
import app.api.ApiClient;
import app.api.WeChatShare;
import app.network2.RxBus;

import common.util.JsonUtils;

import ui.click.ClickFilterListener;

public class LoginBinding2 extends LoginBinding implements ClickFilterListener.ClickCallback{

    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
        // The inputs and tv_tip are found by id into slots 7, 8 and 9; the constructor reads the
        // other slots by position.
        ID_MAP.put(R.id.etPhoneNum, 7);
        ID_MAP.put(R.id.etPwd, 8);
        ID_MAP.put(R.id.tv_tip, 9);
    }
    //views
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final FrameLayout buttonLayout;
    @NonNull
    public final TextView forgetPwdLink;

    /**
     * Each listener is built once in the constructor with an id that matches one case of the
     * switch in onClickAllowed: register 2, login 1, forgot password 5, verify code 3, WeChat 4.
     */
    public final android.view.View.OnClickListener registerClickListener;
    public final android.view.View.OnClickListener loginClickListener;
    public final android.view.View.OnClickListener forgetPwdClickListener;
    public final android.view.View.OnClickListener verifyCodeClickListener;
    public final android.view.View.OnClickListener wechatClickListener;

    //dirty flag
    public long dirtyFlags = -1;

    public LoginBinding2(DataBindingComponent bindingComponent,View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, ID_MAP));
    }

    // the layout's views are mapped once and handed to the super constructor
    private LoginBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // Slots in order: 7 phone input, 8 password input, 4 buttons layout, 9 (tv_tip) as
        // registerLink, 1 as tvLogin.
        super(bindingComponent,root,0,(EditText)bindings[7]
            ,(EditText)bindings[8],
            (LinearLayout)bindings[4],
            (TextView)bindings[9],
            (TextView)bindings[1]);
        // loginButtonsLayout and tvLogin were stored by the base constructor, so their tags are
        // cleared through the inherited fields.
        this.loginButtonsLayout.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.phoneLabel = (TextView) bindings[2];
        this.phoneLabel.setTag(null);
        this.passwordLabel = (TextView) bindings[3];
        this.passwordLabel.setTag(null);
        this.buttonLayout = (FrameLayout) bindings[5];
        this.buttonLayout.setTag(null);
        this.forgetPwdLink = (TextView) bindings[6];
        this.forgetPwdLink.setTag(null);
        this.tvLogin.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        //listeners
        registerClickListener = new ClickFilterListener(this,2);
        loginClickListener = new ClickFilterListener(this,1);
        forgetPwdClickListener = new ClickFilterListener(this,5);
        verifyCodeClickListener = new ClickFilterListener(this,3);
        wechatClickListener = new ClickFilterListener(this,4);
        // This runs after the listeners exist, because the bind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the flag that executeBindings tests before attaching listeners. Replacing the
            // whole value, rather than OR-ing into it, also discards the initial -1.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing under the lock means a flag set while this bind runs is kept
        // for the next bind instead of being lost. Example: setActivity alone leaves 0x1, and 0x1
        // & 0x2 is 0, so the listeners are not re-attached; after invalidateAll the value is 0x2
        // or 0x3, and they are.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            // The pairings are positional: the buttons layout starts WeChat login, the view in
            // slot 2 opens registration, the view in slot 3 opens verify-code login, slot 6 opens
            // forgot password, and tvLogin submits.
            this.loginButtonsLayout.setOnClickListener(this.wechatClickListener);
            this.phoneLabel.setOnClickListener(this.registerClickListener);
            this.passwordLabel.setOnClickListener(this.verifyCodeClickListener);
            this.forgetPwdLink.setOnClickListener(this.forgetPwdClickListener);
            this.tvLogin.setOnClickListener(this.loginClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClickAllowed(int sourceId, View v) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                LoginActivity activity = this.activity;
                Boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The register, forgot-password and verify-code cases only start an activity
                    // from the login activity's context.
                    activity.startActivity(new Intent(activity, RegisterActivity.class));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LoginActivity activity = this.activity;
                Boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    WeChatBindViewModel viewModel = activity.mLoginViewModel;
                    // Both fields are read from the activity's binding, not from this one.
                    String phone = ((LoginBinding) activity.getMBinding()).phoneInput.getText().toString();
                    String password = ((LoginBinding) activity.getMBinding()).passwordInput.getText().toString();
                    // The phone is checked first, so when both values are invalid only the phone
                    // error is posted. No request is sent unless both checks pass.
                    if (!JsonUtils.isValidPhone(phone)) {
                        viewModel.postFailure(JsonUtils.getString(2131755153));
                    } else if (JsonUtils.isValidPassword(password)) {
                        // LinkedHashMap keeps phone before password in the request body; the
                        // password goes through encryptPassword before it is added.
                        Map<String, String> params = new LinkedHashMap<>();
                        params.put("phone", phone);
                        params.put("password", JsonUtils.encryptPassword(password));
                        ApiClient.INSTANCE.request(ApiClient.INSTANCE.apiService.login(ApiClient.buildRequestBody(params)),
                                new LoginAccountCallback(viewModel), false);
                    } else {
                        viewModel.postFailure(JsonUtils.getString(2131755167));
                    }
                    // This runs after every branch, including the two failure branches.
                    JsonUtils.hideKeyboard(activity);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LoginActivity activity = this.activity;
                Boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startActivity(new Intent(activity, ForgetPwdActivity.class));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginActivity activity = this.activity;
                Boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startActivity(new Intent(activity, LoginByVerifyCodeActivity.class));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginActivity activity = this.activity;
                Boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The code listener is subscribed only when none is active, but the WeChat
                    // authorization request is sent either way.
                    if (RxBus.getInstance().isDisposed(activity.disposable)) {
                        RxBus.getInstance().subscribe(new LoginEventListener(activity));
                    }
                    WeChatShare.loginWeChat();
                }
                break;
            }
        }
    }

    /**
     * Stores the reference first, then sets flag 0x1 and requests a rebind. executeBindings does
     * not test 0x1, so this changes no listener and only makes later clicks see the new activity.
     */
    public void setActivity(@Nullable LoginActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding observes no observable fields.
        return false;
    }

}
