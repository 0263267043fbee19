/*
 * No-op default for the adapter's second writing-button callback: it only checks that the question
 * is non-null, and the untyped invoke casts its argument and returns Unit.
 */
package app.composite.adapter;

import com.mivotec.study.net_api.response.CompositeQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultClickAction extends Lambda implements Function1 {
    public static final DefaultClickAction INSTANCE = new DefaultClickAction();

    public final void invoke(CompositeQuestion item) {
        Intrinsics.checkNotNullParameter(item, "item");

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
