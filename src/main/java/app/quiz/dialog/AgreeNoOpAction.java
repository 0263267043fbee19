/*
 * A shared do-nothing Function0 that AgreementDialog assigns as its default onAgreed. An agree tap
 * still completes when no callback has been set.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: AgreementDialog.kt */
public final class AgreeNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final AgreeNoOpAction INSTANCE = new AgreeNoOpAction();

    public AgreeNoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }
}
