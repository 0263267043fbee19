/*
 * List adapter for assessment report items, declared with Report4TestViewBinder as its binder
 * type. The list reaches the base constructor before the null check, and a null list throws only
 * after that call.
 */
package com.mivotec.study.module.report.test.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.report.test.viewbinder.Report4TestViewBinder;
import com.mivotec.study.net_api.response.Report4TestItemResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 描述:考核报告
 */
public final class Report4TestAdapter extends BaseAdapter<Report4TestItemResponse, Report4TestViewBinder> {
  public Report4TestAdapter(List<Report4TestItemResponse> items) {
    super(items);
    if (items == null) {
      Intrinsics.checkNotNullParameter(items, "items");
      throw null;
    }
  }
}
