/*
 * Adapter that pairs contest items with ContestViewBinder and leaves all list handling to
 * BaseAdapter.
 */
package com.mivotec.study.module.sports.contest;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.sports.contest.viewbinder.ContestViewBinder;
import com.mivotec.study.net_api.response.ContestItem;

import java.util.List;

public final class ContestAdapter extends BaseAdapter<ContestItem, ContestViewBinder> {

    /**
     * 构造函数
     *
     * @param items 数据源
     */
    public ContestAdapter(List<ContestItem> items) {
        // The list is handed to BaseAdapter as given; this class adds no state of its own.
        super(items);
    }
}
