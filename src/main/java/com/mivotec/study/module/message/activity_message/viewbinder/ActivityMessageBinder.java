/*
 * Fills one activity-message row from an ActivityMessage: the content text, an unread marker, and
 * either a time label or a divider. The base binder supplies the StatsBinding and holder and calls
 * onBaseBindViewHolder for each row. Every visibility is set on both paths, so a reused row never
 * keeps state from the item it showed before.
 */
package com.mivotec.study.module.message.activity_message.viewbinder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.databinding2.StatsBinding;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.bean.ActivityMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityMessageBinder extends BaseViewBinder<ActivityMessage, ActivityMessageBinder.ActivityMessageViewHolder, StatsBinding> {

    /**
     * Holder for one row; it adds nothing to BaseViewHolder except rejecting a null item view.
     */
    public static final class ActivityMessageViewHolder extends BaseViewHolder {
        public ActivityMessageViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return 2131558542;
    }

    @Override
    public void onBaseBindViewHolder(StatsBinding binding, ActivityMessageViewHolder holder, ActivityMessage item, int position) {
        if (binding == null) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            throw null;
        }
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }
        TextView tvMessageContent = binding.firstText;
        Intrinsics.checkExpressionValueIsNotNull(tvMessageContent, "binding.tvMessageContent");
        tvMessageContent.setText(item.getContent());

        View viewUnread = binding.secondDivider;
        Intrinsics.checkExpressionValueIsNotNull(viewUnread, "binding.viewUnread");
        // The marker is hidden only when is_read() equals exactly 1; any other value, such as 0 or
        // 2, shows it.
        viewUnread.setVisibility(item.is_read() == 1 ? View.GONE : View.VISIBLE);

        // TextUtils.isEmpty treats null and an empty string alike, so a missing time takes the
        // else branch. With a non-empty time string the label shows it and firstDivider hides;
        // otherwise the label hides and firstDivider shows. Either way, exactly one of the two is
        // visible.
        if (!TextUtils.isEmpty(item.getTimeStr())) {
            TextView tvTime = binding.secondText;
            Intrinsics.checkExpressionValueIsNotNull(tvTime, "binding.tvTime");
            tvTime.setText(item.getTimeStr());
            TextView tvTime2 = binding.secondText;
            Intrinsics.checkExpressionValueIsNotNull(tvTime2, "binding.tvTime");
            tvTime2.setVisibility(View.VISIBLE);
            View viewDivider = binding.firstDivider;
            Intrinsics.checkExpressionValueIsNotNull(viewDivider, "binding.viewDivider");
            viewDivider.setVisibility(View.GONE);
        } else {
            TextView tvTime3 = binding.secondText;
            Intrinsics.checkExpressionValueIsNotNull(tvTime3, "binding.tvTime");
            tvTime3.setVisibility(View.GONE);
            View viewDivider2 = binding.firstDivider;
            Intrinsics.checkExpressionValueIsNotNull(viewDivider2, "binding.viewDivider");
            viewDivider2.setVisibility(View.VISIBLE);
        }

    }

}
