/*
 * Supplies a shared one-argument Kotlin function that checks its string for null and then discards
 * it, returning Unit.
 */
package app.callback;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 忽略执行的{@link String}响应
 */
public final class IgnoredStringAction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final IgnoredStringAction INSTANCE = new IgnoredStringAction();

    @Override
    public final Unit invoke(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "error");
        return Unit.INSTANCE;
    }

    public IgnoredStringAction() {
        // Passes 1 as the arity of this one-argument function.
        super(1);
    }
}
