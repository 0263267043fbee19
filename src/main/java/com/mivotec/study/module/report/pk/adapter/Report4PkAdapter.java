/*
 * Adapts a list of PK report items to Report4PkViewBinder through BaseAdapter; the constructor
 * only hands the list to the base class.
 */
package com.mivotec.study.module.report.pk.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.report.pk.viewbinder.Report4PkViewBinder;
import com.mivotec.study.net_api.response.Report4PkItemResponse;

import java.util.List;

public final class Report4PkAdapter extends BaseAdapter<Report4PkItemResponse, Report4PkViewBinder> {
    public Report4PkAdapter(List<Report4PkItemResponse> list) {
        super(list);
    }
}
