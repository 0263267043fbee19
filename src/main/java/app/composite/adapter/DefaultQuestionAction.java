/*
 * No-op default for the adapter's first writing-button callback: it only checks that the question
 * is non-null, and the untyped bridge invoke casts the argument and returns Unit.
 */
package app.composite.adapter;

import com.mivotec.study.net_api.response.CompositeQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultQuestionAction extends Lambda implements Function1 {
    public static final DefaultQuestionAction INSTANCE = new DefaultQuestionAction();

    public final void invoke(CompositeQuestion item) {
        Intrinsics.checkNotNullParameter(item, "item");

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
