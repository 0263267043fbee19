/*
 * Shows a post's detail as one mixed list, where each item's class picks the binder that draws it:
 * ComplainItem for the post, ComplainOrder for the sort switch and ComplainComment for each
 * comment.
 */
package com.mivotec.study.module.complain_detail.adapter;

import com.mivotec.library.common.base.adapter.BaseMultiAdapter;
import com.mivotec.study.bean.ComplainOrder;
import com.mivotec.study.module.complain.viewbinder.ComplainItemViewBinder;
import com.mivotec.study.module.complain_detail.viewbinder.ComplainCommentViewBinder;
import com.mivotec.study.module.complain_detail.viewbinder.ComplainDetailViewBinder;
import com.mivotec.study.module.complain_detail.viewbinder.ComplainOrderViewBinder;
import com.mivotec.study.net_api.response.ComplainComment;
import com.mivotec.study.net_api.response.ComplainItem;

import java.util.List;

/**
 * 帖子详情适配器
 */
public final class ComplainDetailAdapter extends BaseMultiAdapter<ComplainDetailViewBinder> {

    public ComplainDetailAdapter(List<Object> items) {
        super(items);
    }

    @Override
    public boolean isCustomRegisterViewBinder() {
        return true;
    }

    @Override
    public void onCustomRegisterViewBinder() {
        // These three item classes match the binder classes listed by ComplainDetailViewBinder; an
        // item of any other class has no binder registered in this adapter.
        register(ComplainItem.class, new ComplainItemViewBinder());
        register(ComplainOrder.class, new ComplainOrderViewBinder());
        register(ComplainComment.class, new ComplainCommentViewBinder());
    }
}
