/*
 * One-argument Kotlin function that ignores its Integer and returns Unit; its shared INSTANCE is
 * the default onSelect of FilterPkStatusPopupWindow.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpSelectListener INSTANCE = new NoOpSelectListener();

    public NoOpSelectListener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // Unboxing means a null argument throws NullPointerException instead of being ignored.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
    }
}
