/*
 * Serves as the default one-argument function for SelectQuestionLevelAdapter.onLevelSelected. It
 * unboxes the level number and ignores it, so a tap made before a real callback is assigned does
 * nothing.
 */
package app.study.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopLevelSelectListener extends Lambda implements Function1 {

    public Object invoke(Object object) {
        invoke(((Number)object).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
    }

    public static final NoopLevelSelectListener INSTANCE = new NoopLevelSelectListener();

    public NoopLevelSelectListener() {
        super(1);
    }


}
