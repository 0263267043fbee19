/*
 * No-op default for ComplainOrderViewBinder.onSwitchCommentOrder, shared as one INSTANCE, so sort
 * clicks change only the label until a real handler is set.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 默认切换操作
 */
final class DefaultSwitchOrderHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final DefaultSwitchOrderHandler INSTANCE = new DefaultSwitchOrderHandler();

    DefaultSwitchOrderHandler() {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
    }

    public final void invoke(boolean b) {
    }

    @Override
    public Unit invoke(Boolean b) {
        invoke(b.booleanValue());
        return Unit.INSTANCE;
    }
}
