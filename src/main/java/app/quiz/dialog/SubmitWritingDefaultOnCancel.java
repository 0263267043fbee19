/*
 * Supplies the no-op callback that SelectSubmitWritingTypDialog puts in onCancel at construction;
 * invoke runs the empty onInvoke and returns Unit.INSTANCE.
 */
package app.quiz.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Default callback that does nothing
public final class SubmitWritingDefaultOnCancel extends Lambda<Unit> implements Function0<Unit>
{

    /**
     * One shared instance, created by the static block, serves every dialog built.
     */
    public static final SubmitWritingDefaultOnCancel INSTANCE;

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
        INSTANCE = new SubmitWritingDefaultOnCancel();
    }

    public SubmitWritingDefaultOnCancel()
    {
        super(0);
    }
}
