/*
 * Adapter for complaint topics, declared with ComplainTopicViewBinder as its binder. A null item
 * list throws, but only after the base constructor has received it.
 */
package com.mivotec.study.module.select_complain_topic;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.net_api.response.ComplainTopic;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ComplainTopicAdapter extends BaseAdapter<ComplainTopic, ComplainTopicViewBinder> {
  public ComplainTopicAdapter(List<ComplainTopic> items) {
    super(items);
    if (items == null) {
      Intrinsics.checkNotNullParameter(items, "items");
      throw null;
    }
  }

}
