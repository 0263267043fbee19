/*
 * No-op default for the adapter's choice callback: it checks that uuid and answer are non-null and
 * does nothing else, and the untyped bridge invoke casts both arguments and returns Unit.
 */
package app.composite.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultChoiceAction extends Lambda implements Function2 {
    public static final DefaultChoiceAction INSTANCE = new DefaultChoiceAction();

    public final void invoke(String uuid, String choiceAnswer) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");

        Intrinsics.checkNotNullParameter(choiceAnswer, "choiceAnswer");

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
