/*
 * Adapts an ApiClient callback so that only errors reach the wrapped ErrorReceiver: a non-null
 * error message is forwarded unchanged, and a non-null success result is ignored. A null argument
 * to either method fails the Kotlin null check and throws.
 */
package app.api;

import com.mivotec.study.net_api.response.ErrorMsg;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwardCallback implements ApiClient.Callback<Object> {
    public final ErrorReceiver delegate;

    public ErrorForwardCallback(ErrorReceiver delegate) {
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
