/*
 * Adapter for the feedback image grid, holding NetImageBean items that FeedbackViewBinder binds;
 * it hands the given list to the BaseAdapter constructor.
 */
package com.mivotec.study.module.feedback;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.bean.NetImageBean;

import java.util.List;

public final class FeedbackAdapter extends BaseAdapter<NetImageBean, FeedbackViewBinder> {
    public FeedbackAdapter(List<NetImageBean> list) {
        super(list);
    }
}
