/*
 * Supplies the no-op callback that SelectSubmitWritingTypDialog puts in onConfirm at construction;
 * invoke runs the empty onInvoke and returns Unit.INSTANCE.
 */
package app.quiz.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Default callback that does nothing
public final class SubmitWritingDefaultOnConfirm extends Lambda<Unit> implements Function0<Unit>
{

    /**
     * Created once by the static block and shared by every dialog that keeps the default.
     */
    public static final SubmitWritingDefaultOnConfirm INSTANCE;

    @Override
    public Unit invoke()
    {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke()
    {
    }

    static
    {
        INSTANCE = new SubmitWritingDefaultOnConfirm();
    }

    public SubmitWritingDefaultOnConfirm()
    {
        super(0);
    }
}
