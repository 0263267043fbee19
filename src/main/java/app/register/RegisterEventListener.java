/*
 * Receives a CodeEvent from RxBus for RegisterActivity and sends its code as a WeChat sign-in
 * request. The activity's registerViewModel must be set before an event arrives. The body maps
 * "code" to the event's code, and the call is enqueued through ApiClient with a
 * RegisterWeChatCallback, which posts into that model's secondary holder. The subscription handle
 * is kept on the activity.
 */
package app.register;

import com.mivotec.study.module.account.register.RegisterActivity;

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

public final class RegisterEventListener extends RxBus.Receiver<CodeEvent> {

    public final RegisterActivity registerActivity;

    public RegisterEventListener(RegisterActivity registerActivity2) {
        this.registerActivity = registerActivity2;
    }

    @Override
    public void onEvent(CodeEvent codeEvent) {
        if (codeEvent != null) {
            RegisterViewModel viewModel = this.registerActivity.registerViewModel;
            // Read when the event arrives, so an event delivered before the activity assigns the
            // model throws instead of sending a request.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registerViewModel");
                throw null;
            }
            String openid = codeEvent.code;
            Intrinsics.checkNotNullParameter(openid, "openid");
            ApiService apiService = ApiClient.instance.apiService;
            // For an event whose code is "abc", the body is built from the single pair code ->
            // "abc".
            RequestBody requestBody = ApiClient.buildRequestBody(Helpers.mapOf(new Pair<>("code", openid)));
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "ZMApiUtils.buildRequestB\u2026          )\n            )");
            // This uses the same sign-in endpoint as the login screen; only the callback and the
            // model it fills differ.
            Observable weChatBind = apiService.signInWithWeixin(requestBody);
            ApiClient.instance.enqueue(weChatBind, new RegisterWeChatCallback(viewModel));
            return;
        }
        Intrinsics.checkNotNullParameter(codeEvent, "event");
        throw null;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The activity keeps this Disposable so it can end the subscription; a null handle throws.
        if (disposable != null) {
            this.registerActivity.disposable = disposable;
        } else {
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            throw null;
        }
    }
}
