/*
 * Binds a list of contest report items to Report4ContestViewBinder through BaseAdapter, which
 * receives the list as given; the class adds no behavior of its own.
 */
package com.mivotec.study.module.report.contest.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.report.contest.viewbinder.Report4ContestViewBinder;
import com.mivotec.study.net_api.response.Report4ContestItemResponse;

import java.util.List;

public final class Report4ContestAdapter extends BaseAdapter<Report4ContestItemResponse, Report4ContestViewBinder> {
    public Report4ContestAdapter(List<Report4ContestItemResponse> list) {
        super(list);
    }
}
