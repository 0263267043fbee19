/*
 * A no-op Kotlin Function0 returning Unit; DeleteWrongDialog starts onUnselectedCallback with its
 * shared INSTANCE, so that confirm path does nothing until replaced.
 */
package app.quiz.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultConfirmAction extends Lambda<Unit> implements Function0<Unit> {

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    /**
     * Shared and stateless, so every dialog can hold the same instance.
     */
    public static final DefaultConfirmAction INSTANCE = new DefaultConfirmAction();

    public DefaultConfirmAction() {
        super(0);
    }
}
