/*
 * Supplies the no-op callback that SelectUpdateImgModeDialog puts in onConfirm at construction;
 * invoke runs the empty onInvoke and returns Unit.INSTANCE.
 */
package app.quiz.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Default callback that does nothing
public final class UpdateImgModeDefaultOnConfirm extends Lambda<Unit> implements Function0<Unit>
{

    public static final UpdateImgModeDefaultOnConfirm INSTANCE;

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
        INSTANCE = new UpdateImgModeDefaultOnConfirm();
    }

    /**
     * The 0 passed to Lambda is the arity, matching the empty parameter list of Function0.
     */
    public UpdateImgModeDefaultOnConfirm()
    {
        super(0);
    }
}
