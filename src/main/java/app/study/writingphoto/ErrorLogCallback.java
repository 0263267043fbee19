/*
 * Stateless shared handler: given a message, it hides the loading indicator and shows the message
 * as a toast.
 */
package app.study.writingphoto;

import app.network2.ToastUtils;
import c.w.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final ErrorLogCallback INSTANCE = new ErrorLogCallback();

    /**
     * A null message never returns normally; the Kotlin parameter check throws instead.
     */
    public Unit invoke(String error) {
        if (error != null) {
            Helpers.dismissLoading();

            ToastUtils.instance.showMessage(error);

            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(error, "error");
            throw null;
        }
    }

    public ErrorLogCallback() {
        super(1);
    }
}
