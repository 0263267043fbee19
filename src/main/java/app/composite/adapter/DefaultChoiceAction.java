package app.composite.adapter;

import g.Unit;
import g.r.b.Function2;
import g.r.c.Intrinsics;
import g.r.c.Lambda;

/**
 * No-op default for onChoiceSelected. A null uuid or answer throws; otherwise nothing happens.
 */
public final class DefaultChoiceAction extends Lambda implements Function2 {
    public static final DefaultChoiceAction INSTANCE = new DefaultChoiceAction();

    public final void invoke(String uuid, String choiceAnswer) {
        if (uuid == null) {
            Intrinsics.throwParameterIsNullException("uuid");
            throw null;
        }

        if (choiceAnswer == null) {
            Intrinsics.throwParameterIsNullException("choiceAnswer");
            throw null;
        }

    }

    public DefaultChoiceAction() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((String) o, (String) o1);
        return Unit.INSTANCE;
    }
}
