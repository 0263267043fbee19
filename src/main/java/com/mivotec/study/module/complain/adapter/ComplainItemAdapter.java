/*
 * Adapter for a list of ComplainItem rows, each bound by ComplainItemViewBinder; the list is
 * passed unchanged to BaseAdapter.
 */
package com.mivotec.study.module.complain.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.complain.viewbinder.ComplainItemViewBinder;
import com.mivotec.study.net_api.response.ComplainItem;

import java.util.List;

public final class ComplainItemAdapter extends BaseAdapter<ComplainItem, ComplainItemViewBinder> {
   public ComplainItemAdapter(List<ComplainItem> items) {
      super(items);
   }
}
