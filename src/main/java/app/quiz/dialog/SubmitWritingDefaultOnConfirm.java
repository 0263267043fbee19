package app.quiz.dialog;

import g.Unit;

import g.r.b.Function0;

import g.r.c.Lambda;

// Default callback that does nothing
public final class SubmitWritingDefaultOnConfirm extends Lambda implements Function0<Unit>
{

    /**
     * Shared single instance that the dialog assigns as the default, so onConfirm starts out
     * non-null.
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
