/*
 * Function object that handles an error string by dismissing the loading indicator and then
 * showing the text as a toast.
 */
package app.taskcenter;

import c.w.Helpers;

import app.network2.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastAction extends Lambda<Unit> implements Function1<String, Unit> {

    /**
     * Holds no state, so this single shared instance can serve every caller.
     */
    public static final ErrorToastAction INSTANCE = new ErrorToastAction();

    public ErrorToastAction() {
        super(1);
    }

    @Override
    public Unit invoke(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Loading is dismissed before the toast appears, so the indicator does not stay over the
        // error message.
        Helpers.dismissLoading();
        ToastUtils.instance.showMessage(error);
        return Unit.INSTANCE;
    }
}
