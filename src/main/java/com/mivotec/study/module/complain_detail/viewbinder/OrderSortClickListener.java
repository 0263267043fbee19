/*
 * Handles a tap on the sort row: it flips the binder's order flag, then relabels the title and
 * tells the binder's onSwitchCommentOrder callback, both from the flipped value.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import android.view.View;
import android.widget.TextView;

import app.databinding2.LayoutTextBinding;

/**
 * 排序
 *
 */
class OrderSortClickListener implements View.OnClickListener {
    final ComplainOrderViewBinder binder;
    final LayoutTextBinding binding;

    public OrderSortClickListener(ComplainOrderViewBinder binder, LayoutTextBinding binding) {
        this.binder = binder;
        this.binding = binding;
    }

    // Rapid repeated clicks are filtered by the ClickFilterHook aspect.
    @Override
    public void onClick(View view) {
        binder.setCommentOrderByTime(!binder.isCommentOrderByTime());
        TextView complainCommentOrder = binding.tvTitle;
        complainCommentOrder.setText(binder.isCommentOrderByTime() ? "按时间" : "按热度");
        // The callback runs after the label change, receiving true for time order and false for
        // popularity.
        binder.getOnSwitchCommentOrder().invoke(binder.isCommentOrderByTime());
    }
}
