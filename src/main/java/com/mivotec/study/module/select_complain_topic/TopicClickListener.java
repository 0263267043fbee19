/*
 * Handles a tap on a complaint topic row by sending the chosen topic through RxBus and closing the
 * activity. The adapter index selects a branch, but both branches do the same thing. Any index
 * other than 0 or 1 throws a NullPointerException through throw null.
 */
package com.mivotec.study.module.select_complain_topic;

import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.net_api.response.ComplainTopic;

import app.network2.RxBus;
import event.SelectComplainFinishEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TopicClickListener<Data, VH extends RecyclerView.ViewHolder> implements BaseViewBinder.OnBinderItemClickListener {
  /**
   * 0 for the hot adapter's binder and 1 for the all adapter's binder, as set by
   * SelectComplainTopicActivity.
   */
  public final int adapterIndex;
  /**
   * Held as an Object and cast to SelectComplainTopicActivity on each click, so any other type
   * passed in fails with a ClassCastException when a row is tapped.
   */
  public final Object activity;

  @Override
  public final void onItemClick(RecyclerView.ViewHolder viewHolder, Object item, int pos) {
    switch (adapterIndex) {
      case 0:
        // The holder and item casts run before the null checks, and a null holder or item throws
        // with its name.
        ComplainTopicViewBinder.ComplainTopicViewHolder holder = (ComplainTopicViewBinder.ComplainTopicViewHolder) viewHolder;
        ComplainTopic complainTopic1 = (ComplainTopic) item;
        if (holder == null) {
          Intrinsics.checkNotNullParameter(holder, "holder");
          throw null;
        }
        if (complainTopic1 == null) {
          Intrinsics.checkNotNullParameter(complainTopic1, "item");
          throw null;
        }
        RxBus rxBus = RxBus.getInstance();
        SelectComplainFinishEvent finishEvent = new SelectComplainFinishEvent(complainTopic1);
        // The event is emitted before finish is called, so the chosen topic is on the bus before
        // the activity closes.
        rxBus.subject.onNext(finishEvent);
        ((SelectComplainTopicActivity) activity).finish();
        return;
      case 1:
        ComplainTopicViewBinder.ComplainTopicViewHolder holder2 = (ComplainTopicViewBinder.ComplainTopicViewHolder) viewHolder;
        ComplainTopic complainTopic2 = (ComplainTopic) item;
        if (holder2 == null) {
          Intrinsics.checkNotNullParameter(holder2, "holder");
          throw null;
        }
        if (complainTopic2 == null) {
          Intrinsics.checkNotNullParameter(complainTopic2, "item");
          throw null;
        }
        RxBus rxBus2 = RxBus.getInstance();
        SelectComplainFinishEvent finishEvent2 = new SelectComplainFinishEvent(complainTopic2);
        rxBus2.subject.onNext(finishEvent2);
        ((SelectComplainTopicActivity) activity).finish();
        return;
      default:
        throw null;
    }
  }

  public TopicClickListener(int adapterIndex, Object obj) {
    this.adapterIndex = adapterIndex;
    this.activity = obj;
  }
}
