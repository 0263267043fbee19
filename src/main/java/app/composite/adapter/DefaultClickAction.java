package app.composite.adapter;

import com.mivotec.study.net_api.response.CompositeQuestion;

import g.Unit;
import g.r.b.Function1;
import g.r.c.Intrinsics;
import g.r.c.Lambda;

/**
 * No-op default for onSecondaryClick. A null question throws, and any other is ignored.
 */
public final class DefaultClickAction extends Lambda implements Function1 {
    public static final DefaultClickAction INSTANCE = new DefaultClickAction();

    public final void invoke(CompositeQuestion item) {
        if (item == null) {
            Intrinsics.throwParameterIsNullException("item");
            throw null;
        }

    }

    public DefaultClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((CompositeQuestion) o);
        return Unit.INSTANCE;
    }
}
