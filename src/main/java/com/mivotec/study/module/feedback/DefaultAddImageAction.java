/*
 * Default add-image action for FeedbackViewBinder: invoke calls an empty execute and returns Unit,
 * so an add click does nothing until the binder is given another action.
 */
package com.mivotec.study.module.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultAddImageAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultAddImageAction INSTANCE = new DefaultAddImageAction();

    public DefaultAddImageAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
