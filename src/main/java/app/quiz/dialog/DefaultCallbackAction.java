/*
 * A Kotlin zero-argument function whose invoke does nothing and returns Unit; OptionsDialog uses
 * the shared INSTANCE as the starting value of onCancel.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCallbackAction extends Lambda<Unit> implements Function0<Unit> {

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public static final DefaultCallbackAction INSTANCE = new DefaultCallbackAction();

    public DefaultCallbackAction() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
