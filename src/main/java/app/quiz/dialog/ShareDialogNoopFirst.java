/*
 * Supplies the shared no-op default for ShareDialog.firstAction: invoke runs the empty
 * performAction and returns Unit.INSTANCE, so an unset action does nothing.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareDialogNoopFirst extends Lambda<Unit> implements Function0<Unit> {
    public static final ShareDialogNoopFirst INSTANCE = new ShareDialogNoopFirst();

    public ShareDialogNoopFirst() {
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
