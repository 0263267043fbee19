/*
 * Binds the registration screen. The constructor captures eleven views, clears the binding tags of
 * the root, login layout and both buttons, builds three ClickFilterListeners with source ids 1 to
 * 3, and requests a bind. executeBindings attaches them to the send-code button, register button
 * and login layout. onClickAllowed then dispatches on the source id to request an SMS code,
 * validate and submit the registration, or start a WeChat login, always working through the
 * activity given to setRegisterActivity.
 */
package app.databinding2;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.smssdk.SMSSDK;

import com.mivotec.study.module.account.register.RegisterActivity;

import app.api.ApiClient;
import app.api.WeChatShare;
import app.network.api.ApiService;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.register.RegisterAccountCallback;
import app.register.RegisterEventListener;
import app.register.RegisterViewModel;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.RequestBody;
import ui.click.ClickFilterListener;
import common.util.JsonUtils;
import app.util.StringUtils;

public class RegisterActivityBindingImpl extends RegisterActivityBinding implements ClickFilterListener.ClickCallback {
    /**
     * Filled in the static block at the end of the class. Static initialisers run when the class
     * loads, so the table is ready before any constructor uses it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means attach the click listeners and bit 1 means the activity variable changed.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final View.OnClickListener registerClickListener;
    public final View.OnClickListener loginClickListener;
    public final View.OnClickListener sendCodeClickListener;

    public RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the send-code button, register button and login layout, which carry
        // click listeners. Slots 4 to 10 come from the id table.
        super(bindingComponent, root, 0, (EditText) bindings[5], (EditText) bindings[4], (EditText) bindings[6], (EditText) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        // The views in slots 0 to 3 have no id-table entry. Their layout binding tags are cleared
        // once they are captured.
        this.loginLayout.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.registerButton.setTag((Object)null);
        this.sendCodeButton.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener's source id must match the case in onClickAllowed: 2 register, 3 login, 1
        // send code.
        this.registerClickListener = new ClickFilterListener(this, 2);
        this.loginClickListener = new ClickFilterListener(this, 3);
        this.sendCodeClickListener = new ClickFilterListener(this, 1);
        // Sets bit 2 so the first executeBindings attaches all three listeners.
        this.invalidateAll();
    }

    // sourceId 1: sendCodeButton, 2: registerButton, 3: loginLayout
    @Override
    public final void onClickAllowed(int sourceId, View view) {
        switch(sourceId) {
            case 1:
                // The activity is read on each click, so it may be set after the listeners are
                // attached. While it is null a click does nothing.
                RegisterActivity activity = this.registerActivity;
                boolean hasActivity = activity != null;
                if (hasActivity) {
                    EditText phoneNumInput = ((RegisterActivityBinding)activity.getBinding()).phoneNumInput;
                    // Throws IllegalStateException with the given label if the view is null,
                    // instead of failing later.
                    Intrinsics.checkExpressionValueIsNotNull(phoneNumInput, "mBinding.etPhoneNum");
                    Editable text = phoneNumInput.getText();
                    Intrinsics.checkExpressionValueIsNotNull(text, "mBinding.etPhoneNum.text");
                    // Leading and trailing whitespace is trimmed, so input made only of spaces
                    // counts as empty.
                    String phone = StringsKt.trim(text).toString();
                    boolean isEmpty = TextUtils.isEmpty(phone);
                    // An empty number only shows a toast and sends no code request.
                    if (isEmpty) {
                        ToastUtils toastUtils = ToastUtils.instance;
                        toastUtils.showMessage("请输入手机号");
                    } else {
                        // Passes two fixed string arguments and the trimmed phone number to the
                        // SMS SDK.
                        SMSSDK.getVerificationCode("4004838", "86", phone);
                    }
                }
                break;
            case 2:
                activity = this.registerActivity;
                hasActivity = activity != null;
                if (hasActivity) {
                    // Phone, password and verification code are read through StringUtils.getText
                    // with a label per field. The invite code on the next lines is read raw,
                    // without that helper.
                    String phone = StringUtils.getText(((RegisterActivityBinding)activity.getBinding()).phoneNumInput, "mBinding.etPhoneNum");
                    String password = StringUtils.getText(((RegisterActivityBinding)activity.getBinding()).passwordInput, "mBinding.etPwd");
                    String verifyCode = StringUtils.getText(((RegisterActivityBinding)activity.getBinding()).verifyCodeInput, "mBinding.etVerifyCode");
                    EditText inviteNumInput = ((RegisterActivityBinding)activity.getBinding()).inviteNumInput;
                    Intrinsics.checkExpressionValueIsNotNull(inviteNumInput, "mBinding.etInviteNum");
                    String inviteNum = inviteNumInput.getText().toString();
                    // JsonUtils.hideKeyboard is called before any validation, so it runs whether
                    // or not the input passes.
                    JsonUtils.hideKeyboard(activity);
                    RegisterViewModel viewModel = activity.registerViewModel;
                    // If the activity's view model is unset, the Kotlin runtime throws
                    // UninitializedPropertyAccessException here, before any validation.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("registerViewModel");
                    }
                    int messageRes;
                    // The phone is checked first, so an invalid phone hides any password problem.
                    // Example: a valid phone with a password that fails isValidPassword selects
                    // resource 2131755167 and goes to postFailure.
                    if (!JsonUtils.isPhoneNumber(phone)) {
                        messageRes = 2131755153;
                    } else {
                        if (JsonUtils.isValidPassword(password)) {
                            ApiService apiService = ApiClient.INSTANCE.apiService;
                            // The request body is built from four fields. The password is sent
                            // only after JsonUtils.encryptPassword, and the verification code and
                            // invite code are sent unchecked.
                            RequestBody body = ApiClient.buildRequestBody(MapsKt.mapOf(
                                    new Pair<>("phone", phone),
                                    new Pair<>("password", JsonUtils.encryptPassword(password)),
                                    new Pair<>("code", verifyCode),
                                    new Pair<>("invite_code", inviteNum)));
                            // The response goes to RegisterAccountCallback with the view model,
                            // and the early return skips the failure post below.
                            ApiClient.INSTANCE.request(apiService.register(body), new RegisterAccountCallback(viewModel), false);
                            return;
                        }
                        messageRes = 2131755167;
                    }
                    // Reached only when a check fails. The message resource is turned into a
                    // string and posted as a failure on the view model.
                    viewModel.postFailure(JsonUtils.getString(messageRes));
                }
                break;
            case 3:
                activity = this.registerActivity;
                hasActivity = activity != null;
                if (hasActivity) {
                    // A RegisterEventListener is subscribed only when the activity holds no live
                    // subscription. The WeChat login starts either way.
                    if (RxBus.getInstance().isDisposed(activity.disposable)) {
                        RxBus.getInstance().subscribe(new RegisterEventListener(activity));
                    }
                    WeChatShare.loginWeChat();
                }
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 2 only, so the next bind reattaches the listeners.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during the bind
            // sets a fresh bit and schedules another one.
            this.dirtyFlags = 0L;
        }

        // Only bit 2 reattaches listeners. setRegisterActivity's bit 1 alone changes no view
        // because the handlers look up the activity per click.
        if ((flags & 2L) != 0L) {
            this.loginLayout.setOnClickListener(this.loginClickListener);
            this.registerButton.setOnClickListener(this.registerClickListener);
            this.sendCodeButton.setOnClickListener(this.sendCodeClickListener);
        }

    }

    @Override
    public void setRegisterActivity(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
        synchronized(this) {
            // Marks the activity variable dirty under the lock shared with executeBindings.
            this.dirtyFlags |= 1L;
        }

        // Notifies property observers, then requests a rebind through the base class.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are the four inputs, slot 8 the ImageView, slot 9 and slot 10 the last two
        // TextView arguments.
        sViewsWithIds.put(2131361961, 4);
        sViewsWithIds.put(2131361958, 5);
        sViewsWithIds.put(2131361962, 6);
        sViewsWithIds.put(2131361967, 7);
        sViewsWithIds.put(2131362016, 8);
        sViewsWithIds.put(2131362462, 9);
        sViewsWithIds.put(2131362411, 10);
    }

}
