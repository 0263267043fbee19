/*
 * Adapts a one-argument Kotlin function to show the string it receives as a message through
 * ToastUtils, then returns Unit; INSTANCE is the shared stateless object.
 */
package app.callback;

import org.jetbrains.annotations.NotNull;

import app.network2.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardStringAction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final ForwardStringAction INSTANCE = new ForwardStringAction();

    @Override
    public final Unit invoke(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        ToastUtils.instance.showMessage(str);
        return Unit.INSTANCE;
    }

    public ForwardStringAction() {
        // Passes 1 as the arity of this one-argument function.
        super(1);
    }
}
