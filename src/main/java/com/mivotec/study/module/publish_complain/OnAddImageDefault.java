/*
 * No-op default for the binder's add-image callback, shared as one INSTANCE; invoke just returns
 * Unit, so a tap made before a callback is set does nothing.
 */
package com.mivotec.study.module.publish_complain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnAddImageDefault extends Lambda implements Function0 {
    public static final OnAddImageDefault INSTANCE;

    public final void invokeBody() {
    }

    public OnAddImageDefault() {
        super(0);
    }

    static {
        OnAddImageDefault instance = new OnAddImageDefault();
        INSTANCE = instance;
    }

    @Override
    public Object invoke() {
        this.invokeBody();
        return Unit.INSTANCE;
    }
}
