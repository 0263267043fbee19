/*
 * Zero-argument Kotlin function that does nothing and returns Unit; its shared INSTANCE is the
 * default onConfirm of InitiatePkSuccessDialog.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpConfirmAction INSTANCE = new NoOpConfirmAction();

    public NoOpConfirmAction() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
