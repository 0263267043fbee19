/*
 * A zero-argument function that returns a new ComplainTopicAdapter backed by its own empty
 * ArrayList on every call. Its body is the same as AllTopicAdapterFactory, and super(0) sets the
 * Kotlin Lambda's arity to zero.
 */
package com.mivotec.study.module.select_complain_topic;

import com.mivotec.study.net_api.response.ComplainTopic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class HotTopicAdapterFactory extends Lambda<ComplainTopicAdapter> implements Function0<ComplainTopicAdapter> {
  public static final HotTopicAdapterFactory INSTANCE = new HotTopicAdapterFactory();

  @Override
  public final ComplainTopicAdapter invoke() {
    ArrayList<ComplainTopic> list = new ArrayList<>();
    return new ComplainTopicAdapter(list);
  }

  public HotTopicAdapterFactory() {
    super(0);
  }

}
