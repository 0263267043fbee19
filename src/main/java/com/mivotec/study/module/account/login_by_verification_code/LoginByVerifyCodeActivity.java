/*
 * SMS verification-code login screen. The login button is enabled only while the phone number and
 * code fields both have text, and a lazily created BindAccountViewModel reports the login outcome
 * by opening the main screen or showing the error. An SMSSDK event handler, registered in
 * initListeners and unregistered in onReleaseResources, forwards each SDK callback to the main
 * thread. A successful code request starts a 30-second countdown that locks the resend button, and
 * a failure becomes a toast; onReleaseResources also cancels the countdown.
 */
package com.mivotec.study.module.account.login_by_verification_code;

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
import com.mivotec.study.net_api.response.SmsResponse;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.TextViewUtils;
import app.network2.ToastUtils;
import app.databinding2.LoginVerifyCodeBinding;
import app.account.bind.BindAccountViewModel;
import app.api.StudyHelpers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * 验证码登录
 */
public final class LoginByVerifyCodeActivity extends BaseZMActivity<LoginVerifyCodeBinding> {
    /**
     * The view model is built only on the first getValue call, which happens in initListeners,
     * with this activity as the ViewModelProvider owner.
     */
    public final Lazy<BindAccountViewModel> verifyViewModel = JsonUtils.lazy(new Function0<BindAccountViewModel>() {
        @Override
        public BindAccountViewModel invoke() {
            return new ViewModelProvider(LoginByVerifyCodeActivity.this).get(BindAccountViewModel.class);
        }
    });
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_verify_code;
    }
    
    @Override
    public void initListeners() {
        TextViewUtils.bindEmptyCheck(validity -> getMBinding().btnLogin.setEnabled(validity),
                getMBinding().etPhoneNum, getMBinding().etVerifyCode);
        BindAccountViewModel viewModel = verifyViewModel.getValue();
        viewModel.failures.liveData.observe(this, new ResponseObserver<AccountBean>() {
            @Override
            public void onSuccess(AccountBean data) {
                JsonUtils.hideLoading();
                StudyHelpers.INSTANCE.navigateToMain(LoginByVerifyCodeActivity.this, null);
            }
            
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                JsonUtils.hideLoading();
                ToastUtils.INSTANCE.showMessage(netResponseInfo.message);
            }
        });
        // Paired with the unregister in onReleaseResources; between the two calls this handler
        // receives the SDK's events.
        SMSSDK.registerEventHandler(smsEventHandler);
    }
    
    @Override
    public void retry() {
    }
    
    @Override
    public void initViews() {
        getMBinding().setActivity(this);
    }
    

    /**
     * Views and the timer are touched only inside handleMessage, which runs on the main looper
     * whatever thread called afterEvent.
     */
    public EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            //直接传给主线程处理
            Message message = new Message();
            message.arg1 = event;
            message.arg2 = result;
            message.obj = data;
            // A new Handler is built for each event. Its callback reads the event and result from
            // the message but takes the failure payload from the captured data parameter, which is
            // the same object as msg.obj.
            Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Only the get-verification-code event is acted on; every other event falls
                    // through to return false.
                    if (msg.arg1 == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
                            countDownTimer.start();
                            ToastUtils.INSTANCE.showMessage("验证码发送成功");
                        } else {
                            // 根据服务器返回的网络错误，给toast提示
                            try {
                                // The failure's message is parsed as SmsResponse JSON. A non-empty
                                // description is shown first, then a non-empty detail, and if both
                                // are empty the generic 验证码发送失败 text.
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
                                    // toast.
                                    ToastUtils.INSTANCE.showMessage("验证码发送失败");
                                }
                            }catch (Exception e){
                                // Any exception while parsing or reading the response ends here,
                                // so the user still gets the generic failure toast.
                                ToastUtils.INSTANCE.showMessage("验证码发送失败");
                            }
                        }
                    }
                    // Returning false lets the Handler's own handleMessage run after this
                    // callback; a plain Handler does nothing there.
                    return false;
                }
            });
            handler.sendMessage(message);
        }
    };
    
    @Override
    public void initData() {
    }
    
    /**
     * Counts 30,000 ms in 1,000 ms ticks. onTick shows the whole seconds left by integer division,
     * for example 12,400 ms gives 重新发送(12), and keeps the button disabled until onFinish restores
     * it.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getMBinding().btnGetCode.setEnabled(false);
            getMBinding().btnGetCode.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
        }
        
        @Override
        public void onFinish() {
            // Once the countdown completes, the button is re-enabled and its text reset to plain
            // 重新发送, so a new code can be requested.
            getMBinding().btnGetCode.setEnabled(true);
            getMBinding().btnGetCode.setText("重新发送");
        }
    };
    
    @Override
    public void onReleaseResources() {
        SMSSDK.unregisterEventHandler(smsEventHandler);
        // Cancelling stops pending ticks that would otherwise write to the binding after release.
        countDownTimer.cancel();
    }
}
