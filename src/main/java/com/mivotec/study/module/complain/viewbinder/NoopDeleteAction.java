/*
 * Stateless no-op used as ComplainItemViewBinder's default onDeleteComplain, so DeleteClickAction
 * can call it before a host sets a callback. It is a single shared instance.
 */
package com.mivotec.study.module.complain.viewbinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoopDeleteAction extends Lambda implements Function2 {
   public static final NoopDeleteAction INSTANCE;

   // Default delete action: does nothing.
   public final void invoke(String complainId, int position) {
   }

   public NoopDeleteAction() {
      super(2);
   }

   static {
      NoopDeleteAction instance = new NoopDeleteAction();
      INSTANCE = instance;
   }

   @Override
   public Object invoke(Object complainId, Object position) {
      // The second argument is unboxed from Number, and an argument of the wrong type throws
      // ClassCastException.
      this.invoke((String) complainId, ((Number) position).intValue());
      return Unit.INSTANCE;
   }
}
