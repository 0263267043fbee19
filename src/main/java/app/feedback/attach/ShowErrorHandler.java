/*
 * Stateless one-argument function, shared through INSTANCE, that ends a failed operation by hiding
 * the loading indicator and showing the error text as a toast. The generic invoke casts its
 * argument to String, so a non-string argument throws ClassCastException.
 */
package app.feedback.attach;

import common.util.JsonUtils;

import app.network2.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorHandler extends Lambda implements Function1 {

    public static final ShowErrorHandler INSTANCE = new ShowErrorHandler();


    public final void invoke(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        JsonUtils.dismissLoading();
        ToastUtils.instance.showMessage(error);
    }

    public ShowErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        invoke((String) error);
        return Unit.INSTANCE;
    }
}
