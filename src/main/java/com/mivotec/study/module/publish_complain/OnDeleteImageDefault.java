/*
 * No-op default for the binder's delete callback: invoke unboxes the position as a Number, ignores
 * it and returns Unit, so a delete tap made with no callback set does nothing.
 */
package com.mivotec.study.module.publish_complain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnDeleteImageDefault extends Lambda implements Function1 {
   public static final OnDeleteImageDefault INSTANCE = new OnDeleteImageDefault();

   public final void invoke(int it) {
   }

   public OnDeleteImageDefault() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }
}
