/*
 * Supplies the shared no-op default for ShareDialog.fourthAction: invoke runs the empty
 * performAction and returns Unit.INSTANCE, so an unset action does nothing.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareDialogNoopFourth extends Lambda<Unit> implements Function0<Unit> {
    public static final ShareDialogNoopFourth INSTANCE = new ShareDialogNoopFourth();

    public ShareDialogNoopFourth() {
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
