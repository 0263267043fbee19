/*
 * A zero-argument Kotlin function that does nothing and returns Unit; DeleteWrongDialog starts
 * onSelectedCallback with its shared INSTANCE.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCancelAction extends Lambda<Unit> implements Function0<Unit> {

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    /**
     * A single stateless instance is enough because invoke only returns Unit.
     */
    public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

    public DefaultCancelAction() {
        super(0);
    }
}
