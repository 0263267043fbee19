/*
 * Receives a CodeEvent from RxBus for LoginActivity and turns its code into a WeChat sign-in
 * request. The activity's login view model must already be set when an event arrives. The request
 * body maps the key "code" to the event's code, and the call is enqueued through ApiClient with a
 * WeChatBindCallback, so the reply lands in that model's secondary holder. The subscription handle
 * is stored on the activity.
 */
package app.login.wechat;

import com.mivotec.study.module.account.login.LoginActivity;

import event.CodeEvent;

import app.api.ApiClient;
import app.network.api.ApiService;
import app.network2.RxBus;

import c.w.Helpers;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class LoginEventListener extends RxBus.Receiver<CodeEvent> {

    public final LoginActivity loginActivity;

    public LoginEventListener(LoginActivity loginActivity2) {
        this.loginActivity = loginActivity2;
    }

    @Override
    public void onEvent(CodeEvent codeEvent) {
        if (codeEvent != null) {
            WeChatBindViewModel viewModel = this.loginActivity.mLoginViewModel;
            // The model is read at event time, not at construction, so an event that arrives
            // before the activity assigns it throws instead of sending a request.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                throw null;
            }
            String openid = codeEvent.code;
            Intrinsics.checkNotNullParameter(openid, "openid");
            ApiService apiService = ApiClient.instance.apiService;
            // A one-entry map, for example code -> "abc", becomes the body of the sign-in call.
            RequestBody requestBody = ApiClient.buildRequestBody(Helpers.mapOf(new Pair<>("code", openid)));
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "ZMApiUtils.buildRequestB\u2026          )\n            )");
            Observable signInWithWeixin = apiService.signInWithWeixin(requestBody);
            // The reply is routed to WeChatBindCallback, so results reach `secondaryResponses`
            // rather than `failures`.
            ApiClient.instance.enqueue(signInWithWeixin, new WeChatBindCallback(viewModel));
            return;
        }
        Intrinsics.checkNotNullParameter(codeEvent, "event");
        throw null;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Keeping the Disposable on the activity lets the activity end this subscription; a null
        // handle throws instead.
        if (disposable != null) {
            this.loginActivity.disposable = disposable;
        } else {
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            throw null;
        }
    }
}
