package app.composite.adapter;

import com.mivotec.study.net_api.response.CompositeQuestion;

import g.Unit;
import g.r.b.Function1;
import g.r.c.Intrinsics;
import g.r.c.Lambda;

/**
 * No-op default for onPrimaryClick. It only rejects a null question, so an unassigned callback
 * ignores clicks.
 */
public final class DefaultQuestionAction extends Lambda implements Function1 {
    public static final DefaultQuestionAction INSTANCE = new DefaultQuestionAction();

    public final void invoke(CompositeQuestion item) {
        if (item == null) {
            Intrinsics.throwParameterIsNullException("item");
            throw null;
        }

    }

    public DefaultQuestionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((CompositeQuestion) o);
        return Unit.INSTANCE;
    }
}
