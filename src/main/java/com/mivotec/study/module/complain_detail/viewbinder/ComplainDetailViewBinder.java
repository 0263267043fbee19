/*
 * Lists the three binder classes for the post detail screen (post, sort switch and comment),
 * matching the item classes that ComplainDetailAdapter registers.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.module.complain.viewbinder.ComplainItemViewBinder;

import app.base.pager.ViewBinderProvider;

/**
 * ViewBinder
 */
public final class ComplainDetailViewBinder implements ViewBinderProvider {
    @Override
    public Class<? extends BaseViewBinder<?, ?, ?>>[] getViewBinderClasses() {
        return new Class[]{
                ComplainItemViewBinder.class,
                ComplainOrderViewBinder.class,
                ComplainCommentViewBinder.class
        };
    }
}
