/*
 * Supplies the no-op callback that SelectUpdateImgModeDialog puts in onCancel at construction;
 * invoke runs the empty onInvoke and returns Unit.INSTANCE.
 */
package app.quiz.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Default callback that does nothing
public final class UpdateImgModeDefaultOnCancel extends Lambda<Unit> implements Function0<Unit>
{

    /**
     * A single instance from the static block, reused by every such dialog.
     */
    public static final UpdateImgModeDefaultOnCancel INSTANCE;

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
        INSTANCE = new UpdateImgModeDefaultOnCancel();
    }

    public UpdateImgModeDefaultOnCancel()
    {
        super(0);
    }
}
