/*
 * Stateless no-op used as ComplainItemViewBinder's default onClickTopic, so TopicClickAction can
 * call it before a host sets a callback. It is a single shared instance.
 */
package com.mivotec.study.module.complain.viewbinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoopTopicAction extends Lambda implements Function2 {
   public static final NoopTopicAction INSTANCE;

   // Default topic click action: does nothing.
   public final void invoke(String topicId, String topicName) {
   }

   public NoopTopicAction() {
      super(2);
   }

   static {
      NoopTopicAction instance = new NoopTopicAction();
      INSTANCE = instance;
   }

   @Override
   public Object invoke(Object topicId, Object topicName) {
      // Both arguments are cast to String, so a non-String argument throws ClassCastException.
      this.invoke((String) topicId, (String) topicName);
      return Unit.INSTANCE;
   }
}
