/*
 * Adapter for a complaint's photo grid: String entries, each rendered by ComplainPhotoBinder,
 * built anew per row by ComplainItemViewBinder.
 */
package com.mivotec.study.module.complain.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.complain.viewbinder.ComplainPhotoBinder;

import java.util.List;

public final class ComplainPhotoAdapter extends BaseAdapter<String, ComplainPhotoBinder> {
   public ComplainPhotoAdapter(List<String> items) {
      super(items);
   }
}
