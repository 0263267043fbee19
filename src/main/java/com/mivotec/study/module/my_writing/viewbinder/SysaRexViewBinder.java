/*
 * Binds one writing record to a card: its tags fill a flow layout, and its title and review status
 * are chosen from the response. A click on the card is routed to onBinderItemClick with that row's
 * holder and item.
 */
package com.mivotec.study.module.my_writing.viewbinder;

import android.view.View;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.SysaRexResponse;

import app.base.widget.TagFlowHelper;
import app.databinding2.FlowLayoutCardBinding;

public final class SysaRexViewBinder extends BaseViewBinder<SysaRexResponse,
        SysaRexViewBinder.SysaRexViewHolder, FlowLayoutCardBinding> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_writing;
    }

    @Override
    public void onBaseBindViewHolder(FlowLayoutCardBinding binding, SysaRexViewHolder holder, SysaRexResponse item, int position) {
        TagFlowHelper.setTags(binding.flowLayout, item.getTags(),null);

        // An item with at least one image shows the image section's title; when the image list is
        // empty, the text section's title is shown instead.
        if (!item.getContents().getImage().getImages().isEmpty()) {
            binding.noteText.setText(item.getContents().getImage().getTitle());
        } else {
            binding.noteText.setText(item.getContents().getText().getTitle());
        }

        // Only a value of exactly 1 counts as reviewed and shows comment_time; 0 or any other
        // value shows the unreviewed label with submit_time.
        if (item.is_comment() == 1) {
            binding.valueText.setText("已批改");
            binding.labelText.setText("批改时间：" + item.getComment_time());
        } else {
            binding.valueText.setText("未批改");
            binding.labelText.setText("提交时间：" + item.getSubmit_time());
        }

        // rapid repeated clicks are filtered by the ClickFilterHook aspect
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysaRexViewBinder.this.onBinderItemClick(holder, item);
            }
        });
    }

    @Override
    public boolean isDisableItemClick() {
        // Returns true; clicks for this binder arrive through the card listener set in
        // onBaseBindViewHolder.
        return true;
    }

    public static final class SysaRexViewHolder extends BaseViewHolder {
        public SysaRexViewHolder(View itemView) {
            super(itemView);
        }
    }
}
