/*
 * A screen where a WeChat-login user binds a phone number, with a submit button, an SMS
 * verification code flow and a resend countdown. initListeners enables tvSubmit from the validity
 * of the code, password and confirm fields, and shows account results from the view model's
 * failures LiveData. It also registers an SMS SDK handler, which onReleaseResources unregisters.
 * The handler moves each SDK event onto the main looper. A successful code send starts a 30-second
 * timer that drives the tvGetCode text and enabled state, and a failed send shows the best error
 * text it can extract.
 */
package com.mivotec.study.module.account.wechat_bind_phone;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.SmsResponse;

import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.network2.ErrorInfo;
import app.network2.TextViewUtils;
import app.network2.ToastUtils;
import app.databinding2.BindPhoneBinding;
import app.account.login.AccountViewModel;
import app.api.StudyHelpers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeChatBindPhoneActivity extends BaseZMActivity<BindPhoneBinding> {
   /**
    * Reads the "we_chat_login_key" intent extra on the first getValue call; getStringExtra gives
    * null when the extra is absent.
    */
   public final Lazy weChatLoginKey$delegate;
   /**
    * Creation waits until initListeners first reads it. By then the activity is attached, so
    * ViewModelProvider can scope the AccountViewModel to this activity.
    */
   public final Lazy viewModel$delegate;
   /**
    * Runs 30 s with a tick every 1 s. Only the SMS handler starts it, and onReleaseResources
    * cancels it.
    */
   public CountDownTimer verifyCodeTimer;
   /**
    * The same instance must be passed to register and unregister, so it is held in a field and
    * never replaced.
    */
   public EventHandler smsEventHandler;

   @Override
   public int getLayoutId() {
      return 2131558481;
   }

   @Override
   public void initViews() {
      ((BindPhoneBinding) this.getBinding()).setActivity(this);
   }

   @Override
   public void initListeners() {
      // TextViewUtils reports a validity flag for etCode, etPassword and etConfirm, and the submit
      // view's enabled state simply follows it.
      TextViewUtils.bindEmptyCheck(new TextViewUtils.EmptyCheckCallback() {
         @Override
         public final void onValidityChanged(boolean valid) {
            TextView nextView = ((BindPhoneBinding) WeChatBindPhoneActivity.this.getBinding()).tvSubmit;
            nextView.setEnabled(valid);
         }
      }, ((BindPhoneBinding) this.getBinding()).etCode, ((BindPhoneBinding) this.getBinding()).etPassword, ((BindPhoneBinding) this.getBinding()).etConfirm);
      BaseViewModel viewModel = (AccountViewModel) this.viewModel$delegate.getValue();
      // Both branches dismiss the loading indicator first, so it never stays up after a response.
      ResponseObserver observer = new ResponseObserver() {
         @Override
         public void onSuccess(Object data) {
            Helpers.dismissLoading();
            StudyHelpers.helper.onBindSuccess(WeChatBindPhoneActivity.this, null);
         }

         @Override
         public void onError(ErrorInfo errorInfo) {
            Helpers.dismissLoading();
            ToastUtils toastUtils = ToastUtils.instance;
            String message = errorInfo.message;
            toastUtils.showMessage(message);
         }
      };
      // Observing with this activity as lifecycle owner limits delivery to while the activity is
      // active.
      viewModel.failures.liveData.observe(this, observer);
      // This is paired with the unregister in onReleaseResources, so there is at most one
      // registration per activity lifetime.
      SMSSDK.registerEventHandler(this.smsEventHandler);
   }

   @Override
   public void retry() {
   }

   @Override
   public void initData() {
   }

   @Override
   public void onReleaseResources() {
      // Unregistering and cancelling stop SDK callbacks and timer ticks from touching this
      // activity's binding after release.
      SMSSDK.unregisterEventHandler(this.smsEventHandler);
      this.verifyCodeTimer.cancel();
   }

   public WeChatBindPhoneActivity() {
      final class WeChatLoginKeyInitializer extends Lambda<String> implements Function0<String> {
         public WeChatLoginKeyInitializer() {
            super(0);
         }

         @Override
         public final String invoke() {
            return WeChatBindPhoneActivity.this.getIntent().getStringExtra("we_chat_login_key");
         }
      }
      this.weChatLoginKey$delegate = Helpers.lazy(new WeChatLoginKeyInitializer());
      final class ViewModelInitializer extends Lambda<AccountViewModel> implements Function0<AccountViewModel> {
         public ViewModelInitializer() {
            super(0);
         }

         @Override
         public final AccountViewModel invoke() {
            return new ViewModelProvider(WeChatBindPhoneActivity.this).get(AccountViewModel.class);
         }
      }
      this.viewModel$delegate = Helpers.lazy(new ViewModelInitializer());
      // The text is built with integer division. For example, 29,400 ms left shows "重新发送(29)", and
      // onFinish then re-enables the view and drops the count.
      this.verifyCodeTimer = new CountDownTimer(30000L, 1000L) {
         @Override
         public void onFinish() {
            TextView sendView = ((BindPhoneBinding) WeChatBindPhoneActivity.this.getBinding()).tvGetCode;
            sendView.setEnabled(true);
            sendView = ((BindPhoneBinding) WeChatBindPhoneActivity.this.getBinding()).tvGetCode;
            sendView.setText((CharSequence) "重新发送");
         }

         @Override
         public void onTick(long millisUntilFinished) {
            TextView sendView = ((BindPhoneBinding) WeChatBindPhoneActivity.this.getBinding()).tvGetCode;
            // The view is disabled again on every tick, so it stays disabled for the whole
            // countdown.
            sendView.setEnabled(false);
            sendView = ((BindPhoneBinding) WeChatBindPhoneActivity.this.getBinding()).tvGetCode;
            sendView.setText((CharSequence) ("重新发送(" + millisUntilFinished / 1000 + ')'));
         }
      };
      this.smsEventHandler = new EventHandler() {
         @Override
         public void afterEvent(int event, int result, Object data) {
            // The event, result and data are copied into a Message for a Handler on the main
            // looper. This keeps the timer start, toasts and focus change on the UI thread
            // whichever thread the SDK calls from.
            Message message = new Message();
            message.arg1 = event;
            message.arg2 = result;
            message.obj = data;
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
               @Override
               public final boolean handleMessage(Message msg) {
                  int eventType = msg.arg1;
                  int resultCode = msg.arg2;
                  Object payload = msg.obj;
                  // event 2 is the verification code request, result -1 means it was sent
                  if (eventType == 2) {
                     if (resultCode == -1) {
                        // A successful send starts the countdown, then confirms with a toast and
                        // moves focus to etConfirm.
                        WeChatBindPhoneActivity.this.verifyCodeTimer.start();
                        ToastUtils.instance.showMessage("验证码发送成功");
                        ((BindPhoneBinding) WeChatBindPhoneActivity.this.getBinding()).etConfirm.requestFocus();
                     } else {
                        try {
                           // The Throwable message is parsed as JSON into SmsResponse, and a
                           // non-empty description wins over detail. For example, empty
                           // description and detail "x" shows "x", both empty shows the generic
                           // failure text. A non-Throwable payload, or any exception while
                           // parsing, also falls back to the generic text.
                           if (payload != null && payload instanceof Throwable) {
                              SmsResponse errorResponse = (SmsResponse) Helpers.fromJson(((Throwable) payload).getMessage(), SmsResponse.class);
                              String detail;
                              if (!TextUtils.isEmpty((CharSequence) errorResponse.getDescription())) {
                                 ToastUtils.instance.showMessage(errorResponse.getDescription());
                              } else if (TextUtils.isEmpty((CharSequence) errorResponse.getDetail())) {
                                 ToastUtils.instance.showMessage("验证码发送失败");
                              } else {
                                 detail = errorResponse.getDetail();
                                 ToastUtils.instance.showMessage(detail);
                              }

                              ((Throwable) payload).printStackTrace();
                           } else {
                              ToastUtils.instance.showMessage("验证码发送失败");
                           }
                        } catch (Exception e) {
                           ToastUtils.instance.showMessage("验证码发送失败");
                        }
                     }
                  }

                  // Returning false hands the message on to the Handler's own handleMessage, which
                  // does nothing for a plain Handler.
                  return false;
               }
            }).sendMessage(message);
         }
      };
   }
}
