/*
 * Supplies the shared no-op default for TwoButtonDialog.action: invoke runs the empty
 * performAction and returns Unit.INSTANCE, so an unset action does nothing.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TwoButtonDialogNoop extends Lambda<Unit> implements Function0<Unit> {
    public static final TwoButtonDialogNoop INSTANCE = new TwoButtonDialogNoop();

    public TwoButtonDialogNoop() {
        super(0);
    }

    public final void performAction() {
    }

    @Override
    public Unit invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
