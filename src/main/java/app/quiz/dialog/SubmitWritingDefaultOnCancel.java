package app.quiz.dialog;

import g.Unit;

import g.r.b.Function0;

import g.r.c.Lambda;

// Default callback that does nothing
public final class SubmitWritingDefaultOnCancel extends Lambda implements Function0<Unit>
{

    /**
     * Shared single instance that the dialog assigns as the default, so onCancel starts out
     * non-null.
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
