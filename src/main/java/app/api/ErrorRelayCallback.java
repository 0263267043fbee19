/*
 * Turns an ApiClient callback into an error-only relay: onSuccess does nothing with a non-null
 * result, and onError2 hands each non-null message to delegate.onError. Passing null to either
 * method fails the Kotlin null check and throws.
 */
package app.api;

import com.mivotec.study.net_api.response.ErrorMsg;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorRelayCallback implements ApiClient.Callback<Object> {
    public final ErrorReceiver delegate;

    public ErrorRelayCallback(ErrorReceiver delegate) {
        this.delegate = delegate;
    }

    @Override // app.api.ApiClient.Callback
    public void onSuccess(Object data) {
        if (data != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        throw null;
    }

    @Override // app.api.ApiClient.Callback
    public void onError2(ErrorMsg errorMsg) {
        if (errorMsg != null) {
            this.delegate.onError(errorMsg);
        } else {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            throw null;
        }
    }
}
