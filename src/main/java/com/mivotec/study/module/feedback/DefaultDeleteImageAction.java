/*
 * Default delete-image action for FeedbackViewBinder: the boxed invoke unboxes the position and
 * passes it to an empty int overload, so a delete click has no effect until onDeleteImage is
 * replaced.
 */
package com.mivotec.study.module.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultDeleteImageAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final DefaultDeleteImageAction INSTANCE = new DefaultDeleteImageAction();

    public final void invoke(int position) {
    }

    public DefaultDeleteImageAction() {
        super(1);
    }

    @Override
    public Unit invoke(Integer value) {
        invoke(value.intValue());
        return Unit.INSTANCE;
    }
}
