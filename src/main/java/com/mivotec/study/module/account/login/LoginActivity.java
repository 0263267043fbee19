/*
 * Password login screen. The login button is enabled only while the phone and password fields both
 * have text. Two result streams of a WeChatBindViewModel are then handled: an account result opens
 * the main screen or shows the error, and a WeChat bind-phone result opens the main screen when
 * the user exists or the phone-binding screen otherwise. initViews has to assign the view model
 * before initListeners observes it.
 */
package com.mivotec.study.module.account.login;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import common.util.JsonUtils;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.module.account.wechat_bind_phone.WeChatBindPhoneActivity;
import com.mivotec.study.net_api.response.WeChatBindPhoneResponse;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.TextViewUtils;
import app.network2.ToastUtils;
import app.databinding2.LoginBinding;
import app.login.wechat.WeChatBindViewModel;
import app.api.StudyHelpers;
import app.api.WebLinks;

import io.reactivex.disposables.Disposable;

/**
 * 登录
 */
public final class LoginActivity extends BaseZMActivity<LoginBinding> {
    /**
     * Assigned in initViews and null before that, so initListeners depends on initViews having run
     * first.
     */
    public WeChatBindViewModel mLoginViewModel;
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListeners() {
        // The validity flag from bindEmptyCheck over the phone and password inputs drives the
        // login button's enabled state, so the button follows both fields together.
        TextViewUtils.bindEmptyCheck(validity -> {
            getMBinding().tvLogin.setEnabled(validity);
        }, getMBinding().phoneInput, getMBinding().passwordInput);
        // The activity is the lifecycle owner, so results arrive only while it is active. Both
        // branches hide the loading indicator first, so it is dismissed whatever the outcome.
        mLoginViewModel.failures.liveData.observe(this, new ResponseObserver<AccountBean>() {
            @Override
            public void onSuccess(AccountBean data) {
                JsonUtils.hideLoading();
                StudyHelpers.INSTANCE.navigateToMain(LoginActivity.this, null);
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                JsonUtils.hideLoading();
                ToastUtils.INSTANCE.showMessage(netResponseInfo.message);
            }
        });
        mLoginViewModel.secondData.liveData.observe(this, new ResponseObserver<WeChatBindPhoneResponse>() {
            @Override
            public void onSuccess(WeChatBindPhoneResponse weChatBindPhoneResponse) {
                // A user_exists value of 1 goes straight to the main screen. A value of 0, or any
                // other value, sends the user to bind a phone with the returned key.
                if(weChatBindPhoneResponse.getUser_exists()==1){
                    StudyHelpers.INSTANCE.navigateToMain(LoginActivity.this, null);
                }else{
                    navigateToBindPhone(LoginActivity.this, weChatBindPhoneResponse);
                }
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                ToastUtils.INSTANCE.showMessage(netResponseInfo.message);
            }
        });
    }

    /**
     * Only the response key is passed, under the extra name we_chat_login_key, and the receiving
     * screen has to read that same name.
     */
    public static final void navigateToBindPhone(LoginActivity activity, WeChatBindPhoneResponse weChatBindPhoneResponse) {
        Intent intent = new Intent(activity, WeChatBindPhoneActivity.class);
        intent.putExtra("we_chat_login_key",weChatBindPhoneResponse.getKey());
        activity.startActivity(intent);
    }
    @Override
    public void retry() {
    }

    @Override
    public void initViews() {
        getMBinding().setActivity(this);
        mLoginViewModel = new ViewModelProvider(this).get(WeChatBindViewModel.class);
    }

    @Override
    public void initData() {
        // Fills the register link view with agreement text that starts with 登录即代表同意 (logging in
        // means agreeing).
        WebLinks.setAgreementText(this, getMBinding().registerLink, "登录即代表同意");
    }

    @Override
    public void onReleaseResources() {
        // Hands the disposable to the RxBus for disposal when the screen releases its resources.
        RxBus.getInstance().dispose(disposable);
    }
}
