/*
 * Registration screen that takes a phone number, a password and an SMS code, and enables the
 * register button only while all three inputs have text. RegisterViewModel, created in initViews,
 * supplies an account result that opens the main screen or shows the error as a toast. It also
 * supplies a WeChat bind-phone result that opens the main screen or the phone-binding screen,
 * depending on user_exists. An SMSSDK handler, registered in initListeners and unregistered in
 * onReleaseResources, moves SDK callbacks onto the main thread, starts a 30-second resend lockout
 * on success and shows the best available reason as a toast on failure.
 */
package com.mivotec.study.module.account.register;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import common.util.JsonUtils;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.module.account.wechat_bind_phone.WeChatBindPhoneActivity;
import com.mivotec.study.net_api.response.SmsResponse;
import com.mivotec.study.net_api.response.WeChatBindPhoneResponse;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.TextViewUtils;
import app.network2.ToastUtils;
import app.databinding2.RegisterActivityBinding;
import app.register.RegisterViewModel;
import app.api.StudyHelpers;

import io.reactivex.disposables.Disposable;

/**
 * 注册
 */
public final class RegisterActivity extends BaseZMActivity<RegisterActivityBinding> {
    /**
     * Assigned in initViews. initListeners dereferences it, so running initListeners first would
     * throw a NullPointerException.
     */
    public RegisterViewModel registerViewModel;
    public Disposable disposable;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initListeners() {
        // Three inputs feed the check, so clearing any one of phone, password or code disables
        // registration.
        TextViewUtils.bindEmptyCheck(validity -> {
            getMBinding().registerButton.setEnabled(validity);
        }, getMBinding().phoneNumInput, getMBinding().passwordInput, getMBinding().verifyCodeInput);
        // Both branches hide the loading indicator, so it is dismissed whatever the outcome.
        registerViewModel.failures.liveData.observe(this, new ResponseObserver<AccountBean>() {
            @Override
            public void onSuccess(AccountBean data) {
                JsonUtils.hideLoading();
                StudyHelpers.INSTANCE.navigateToMain(RegisterActivity.this, null);
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                JsonUtils.hideLoading();
                ToastUtils.INSTANCE.showMessage(netResponseInfo.message);
            }
        });
        registerViewModel.secondData.liveData.observe(this, new ResponseObserver<WeChatBindPhoneResponse>() {
            @Override
            public void onSuccess(WeChatBindPhoneResponse weChatBindPhoneResponse) {
                // Only user_exists == 1 skips binding; 0 or any other value opens the binding
                // screen with the response key.
                if(weChatBindPhoneResponse.getUser_exists()==1){
                    StudyHelpers.INSTANCE.navigateToMain(RegisterActivity.this, null);
                }else{
                    navigateToBindPhone(RegisterActivity.this, weChatBindPhoneResponse);
                }
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                ToastUtils.INSTANCE.showMessage(netResponseInfo.message);
            }
        });
        // Matched by the unregister in onReleaseResources, which bounds the period in which SDK
        // events reach this screen.
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    /**
     * Same helper as LoginActivity's but typed for RegisterActivity. The extra name
     * we_chat_login_key has to match what the binding screen reads.
     */
    public static final void navigateToBindPhone(RegisterActivity activity, WeChatBindPhoneResponse weChatBindPhoneResponse) {
        Intent intent = new Intent(activity, WeChatBindPhoneActivity.class);
        intent.putExtra("we_chat_login_key",weChatBindPhoneResponse.getKey());
        activity.startActivity(intent);
    }
    @Override
    public void retry() {

    }

    @Override
    public void initViews() {
        getMBinding().setRegisterActivity(this);
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
    }

    /**
     * handleMessage runs on the main looper, so the timer and input focus are changed only on the
     * UI thread, whichever thread delivered afterEvent.
     */
    public EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            //直接传给主线程处理
            Message message = new Message();
            message.arg1 = event;
            message.arg2 = result;
            message.obj = data;
            Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Events other than the verification-code request are ignored.
                    if (msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
                            // On success the countdown starts and focus moves to the code input
                            // before and after the success toast.
                            countDownTimer.start();
                            getMBinding().verifyCodeInput.requestFocus();
                            ToastUtils.INSTANCE.showMessage("验证码发送成功");
                            getMBinding().verifyCodeInput.requestFocus();

                        } else {
                            // 根据服务器返回的网络错误，给toast提示
                            try {
                                // For a Throwable payload, its message is parsed as SmsResponse
                                // JSON. A non-empty description is shown as is; if it is empty, a
                                // non-empty detail is shown; if both are empty, the generic
                                // 验证码发送失败 text.
                                if(data != null && data instanceof Throwable){
                                    Throwable throwable = (Throwable) data;
                                    SmsResponse smsResponse = JsonUtils.fromJson(throwable.getMessage(),SmsResponse.class);
                                    if(!TextUtils.isEmpty(smsResponse.getDescription())){
                                        ToastUtils.INSTANCE.showMessage(smsResponse.getDescription());
                                    }else {
                                        if(TextUtils.isEmpty(smsResponse.getDetail())){
                                            ToastUtils.INSTANCE.showMessage("验证码发送失败");
                                        }else {
                                            ToastUtils.INSTANCE.showMessage(smsResponse.getDetail());
                                        }
                                    }
                                    ((Throwable) data).printStackTrace();
                                }else {
                                    // A null or non-Throwable payload gives the generic failure
                                    // text.
                                    ToastUtils.INSTANCE.showMessage("验证码发送失败");
                                }
                            }catch (Exception e){
                                // Any exception while parsing or reading the response falls back
                                // to the same generic toast.
                                ToastUtils.INSTANCE.showMessage("验证码发送失败");
                            }
                        }
                    }
                    // Returning false passes the message on to the Handler's own handleMessage,
                    // which does nothing for this plain Handler.
                    return false;
                }
            });
            handler.sendMessage(message);
        }
    };

    /**
     * Locks the send button for 30 s. Each 1 s tick shows the whole seconds remaining, for example
     * 7,800 ms left renders 重新发送(7).
     */
    public CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getMBinding().sendCodeButton.setEnabled(false);
            getMBinding().sendCodeButton.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
        }

        @Override
        public void onFinish() {
            // Re-enabled and reset to plain 重新发送 once the countdown completes, so another code can
            // be requested.
            getMBinding().sendCodeButton.setEnabled(true);
            getMBinding().sendCodeButton.setText("重新发送");
        }
    };

    @Override
    public void onReleaseResources() {
        // Unregistering here, together with cancelling the timer below, stops SDK events and timer
        // ticks from reaching the binding after release.
        SMSSDK.unregisterEventHandler(smsEventHandler);
        // The disposable is handed to the RxBus for disposal as part of the same release.
        RxBus.getInstance().dispose(disposable);
        countDownTimer.cancel();
    }
}
