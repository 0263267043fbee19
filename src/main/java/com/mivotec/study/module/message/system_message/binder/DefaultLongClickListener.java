/*
 * Do-nothing long-click handler used as SystemMessageBinder's default, so a long press before the
 * activity installs its own handler has no effect. The boxed invoke unboxes the position and
 * delegates to the int overload, which only rejects a null message.
 */
package com.mivotec.study.module.message.system_message.binder;

import com.mivotec.study.bean.SystemMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultLongClickListener extends Lambda<Unit> implements Function2<Integer, SystemMessage, Unit> {

    public static final DefaultLongClickListener INSTANCE = new DefaultLongClickListener();

    public DefaultLongClickListener() {
        super(2);
    }

    @Override
    public Unit invoke(Integer position, SystemMessage systemMessage) {
        invoke(position.intValue(), systemMessage);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, SystemMessage systemMessage) {
        if (systemMessage == null) {
            Intrinsics.checkNotNullParameter(systemMessage, "item");
            throw null;
        }
    }
}
