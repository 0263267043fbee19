/*
 * Runs the password-reset screen, combining an SMSSDK verification-code flow with a view model
 * request. The SMS event handler posts each SDK callback to the main looper. There, a successful
 * code send starts a 30-second countdown that locks the send button, and a failure shows the best
 * message it can extract. initObserver enables submit only while the phone, password and code
 * fields are filled. It also observes the view model's results, closing the screen on success, and
 * registers the SMS handler. It needs viewModel from initViewModel, and onReleaseResources undoes
 * the registration and stops the timer.
 */
package com.mivotec.study.module.account.forget;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import c.w.Helpers;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.SmsResponse;

import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.network2.ErrorInfo;
import app.network2.TextViewUtils;
import app.network2.ToastUtils;
import app.databinding2.ActivityForgetPwdBinding;
import app.account.info.AccountInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPwdActivity extends BaseZMActivity<ActivityForgetPwdBinding> {
    /**
     * Runs 30000 ms in 1000 ms ticks; the label shows whole seconds left by integer division, so
     * 12400 ms remaining displays "(12)".
     */
    public CountDownTimer countDownTimer = new CountDownTimer(30000L, 1000L) {
        @Override // android.os.CountDownTimer
        public void onFinish() {
            TextView textView = ForgetPwdActivity.this.getBinding().btnSendCode;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvSendVerifyCode");
            textView.setEnabled(true);
            TextView textView2 = ForgetPwdActivity.this.getBinding().btnSendCode;
            Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvSendVerifyCode");
            textView2.setText("重新发送");
        }

        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            TextView textView = ForgetPwdActivity.this.getBinding().btnSendCode;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvSendVerifyCode");
            // Keeping the button disabled on each tick prevents another code request until the
            // countdown finishes.
            textView.setEnabled(false);
            TextView textView2 = ForgetPwdActivity.this.getBinding().btnSendCode;
            Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvSendVerifyCode");
            textView2.setText("重新发送(" + (millisUntilFinished / 1000) + ')');
        }
    };
    public AccountInfoViewModel viewModel;
    public EventHandler smsEventHandler = new EventHandler() {
        @Override // cn.smssdk.EventHandler
        public void afterEvent(int arg1, int arg2, Object obj) {
            // The three callback arguments are copied into a Message so the Handler.Callback below
            // can read them on the main looper; a new Handler is created for each event.
            Message message = new Message();
            message.arg1 = arg1;
            message.arg2 = arg2;
            message.obj = obj;
            // SDK callbacks are handled on the main thread
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public final boolean handleMessage(Message msg) {
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;
                    // Only event 2 is acted on; result -1 counts as success, and every other event
                    // falls through to return false.
                    if (event == 2) {
                        if (result == -1) {
                            ForgetPwdActivity.this.countDownTimer.start();
                            ToastUtils.instance.showMessage("验证码发送成功");
                            ForgetPwdActivity.this.getBinding().etVerifyCode.requestFocus();
                        } else {
                            try {
                                // On failure the Throwable's message is parsed as JSON into
                                // SmsResponse; a description is preferred, then a detail, then the
                                // generic failure text. Any exception while parsing also falls
                                // back to the generic text.
                                if (data != null && data instanceof Throwable) {
                                    SmsResponse response = Helpers.fromJson(((Throwable) data).getMessage(), SmsResponse.class);
                                    if (!TextUtils.isEmpty(response.getDescription())) {
                                        ToastUtils.instance.showMessage(response.getDescription());
                                    } else if (TextUtils.isEmpty(response.getDetail())) {
                                        ToastUtils.instance.showMessage("验证码发送失败");
                                    } else {
                                        ToastUtils.instance.showMessage(response.getDetail());
                                    }
                                    ((Throwable) data).printStackTrace();
                                } else {
                                    ToastUtils.instance.showMessage("验证码发送失败");
                                }
                            } catch (Exception e) {
                                ToastUtils.instance.showMessage("验证码发送失败");
                            }
                        }
                    }
                    return false;
                }
            }).sendMessage(message);
        }
    };

    @Override
    public void initData() {
    }

    @Override
    public void initViewModel() {
        getBinding().setActivity(this);
        // ViewModelProvider(this) scopes the model to this activity, so the same instance survives
        // configuration changes.
        ViewModel model = new ViewModelProvider(this).get(AccountInfoViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).…PwdViewModel::class.java)");
        this.viewModel = (AccountInfoViewModel) model;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initObserver() {
        // The callback sets the submit button's enabled state to the value reported for the phone,
        // password and code fields.
        TextViewUtils.bindEmptyCheck(new TextViewUtils.EmptyCheckCallback() {
            @Override
            public final void onValidityChanged(boolean enabled) {
                TextView textView = ForgetPwdActivity.this.getBinding().btnSubmit;
                Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvNext");
                textView.setEnabled(enabled);
            }
        }, getBinding().etPhoneNum, getBinding().etPwd, getBinding().etVerifyCode);
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            // Both branches dismiss the loading indicator first; errors show the server message
            // and keep the screen, while success shows a confirmation and finishes. A null success
            // payload throws instead of finishing.
            baseViewModel.failures.liveData.observe(this, new ResponseObserver<Object>() {
                @Override // app.base.response.ResponseObserver
                public void onError(ErrorInfo errorInfo) {
                    if (errorInfo == null) {
                        Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                        throw null;
                    }
                    Helpers.dismissLoading();
                    ToastUtils toastUtils = ToastUtils.instance;
                    String str = errorInfo.message;
                    Intrinsics.checkNotNullExpressionValue((Object) str, "netResponseInfo.message");
                    toastUtils.showMessage(str);
                }

                @Override // app.base.response.ResponseObserver
                public void onSuccess(Object obj) {
                    if (obj == null) {
                        Intrinsics.checkNotNullParameter(obj, "data");
                        throw null;
                    }
                    Helpers.dismissLoading();
                    ToastUtils.instance.showMessage("重置密码成功");
                    ForgetPwdActivity.this.finish();
                }
            });
            // Registered only after the observer is attached; onReleaseResources removes it.
            SMSSDK.registerEventHandler(this.smsEventHandler);
            return;
        }
        // Reached only when viewModel is still null, that is, when initViewModel has not run.
        Intrinsics.throwUninitializedPropertyAccessException("mForgetPwdViewModel");
        throw null;
    }

    @Override
    public void onReleaseResources() {
        // Unregistering stops the SDK from calling back into this activity, and cancelling the
        // timer stops onTick and onFinish from touching the binding after release.
        SMSSDK.unregisterEventHandler(this.smsEventHandler);
        this.countDownTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }
}
