package app.quiz.dialog;

import g.Unit;

import g.r.b.Function0;

import g.r.c.Lambda;

// Default callback that does nothing
public final class UpdateImgModeDefaultOnCancel extends Lambda implements Function0<Unit>
{

    /**
     * Shared single instance, assigned as the default so that onCancel is never null initially.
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
