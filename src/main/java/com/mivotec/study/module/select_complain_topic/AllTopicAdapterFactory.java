/*
 * A zero-argument function that builds a new ComplainTopicAdapter over a fresh, empty ArrayList
 * each time it is invoked. Its shared INSTANCE serves as a lazy initializer, and super(0) gives
 * the Kotlin Lambda an arity of zero.
 */
package com.mivotec.study.module.select_complain_topic;

import com.mivotec.study.net_api.response.ComplainTopic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AllTopicAdapterFactory extends Lambda<ComplainTopicAdapter> implements Function0<ComplainTopicAdapter> {
  public static final AllTopicAdapterFactory INSTANCE = new AllTopicAdapterFactory();

  @Override
  public final ComplainTopicAdapter invoke() {
    ArrayList<ComplainTopic> list = new ArrayList<>();
    return new ComplainTopicAdapter(list);
  }

  public AllTopicAdapterFactory() {
    super(0);
  }
}
