/*
 * Draws the row that switches comment sorting between time and popularity. The order lives in this
 * binder's isCommentOrderByTime field rather than in the item, so it survives rebinding; each bind
 * only attaches an OrderSortClickListener that flips the field, relabels the row and reports the
 * new value through onSwitchCommentOrder.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.R;
import com.mivotec.study.bean.ComplainOrder;

import app.databinding2.LayoutTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 帖子详情-排序
 *
 */
public final class ComplainOrderViewBinder extends BaseViewBinder<ComplainOrder, ComplainOrderViewBinder.ComplainOrderViewHolder, LayoutTextBinding> {

    /**
     * Starts false, so the first click sets it to true and labels the row by time.
     */
    public boolean isCommentOrderByTime;
    public Function1<? super Boolean, Unit> onSwitchCommentOrder = DefaultSwitchOrderHandler.INSTANCE;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_complain_order;
    }

    @Override
    public void onBaseBindViewHolder(final LayoutTextBinding binding, final ComplainOrderViewHolder holder, ComplainOrder item, final int position) {
        // Binding sets no label text, so the title keeps whatever the layout or the last click
        // gave it.
        binding.tvTitle.setOnClickListener(new OrderSortClickListener(this, binding));
    }

    public static final class ComplainOrderViewHolder extends RecyclerView.ViewHolder {

        public ComplainOrderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final boolean isCommentOrderByTime() {
        return isCommentOrderByTime;
    }

    public final void setCommentOrderByTime(boolean status) {
        isCommentOrderByTime = status;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Boolean, Unit> getOnSwitchCommentOrder() {
        return (Function1<Boolean, Unit>) onSwitchCommentOrder;
    }

    public final void setOnSwitchCommentOrder(Function1<? super Boolean, Unit> function) {
        onSwitchCommentOrder = function;
    }
}
