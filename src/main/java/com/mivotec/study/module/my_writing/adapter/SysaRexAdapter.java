/*
 * The class only fixes the item and binder types. The given list goes straight to BaseAdapter, and
 * row layout and clicks are set in SysaRexViewBinder.
 */
package com.mivotec.study.module.my_writing.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.my_writing.viewbinder.SysaRexViewBinder;
import com.mivotec.study.net_api.response.SysaRexResponse;

import java.util.List;

/**
 * Each SysaRexResponse is drawn as one row by SysaRexViewBinder.
 */
public final class SysaRexAdapter extends BaseAdapter<SysaRexResponse, SysaRexViewBinder> {

    public SysaRexAdapter(List<SysaRexResponse> items) {
        super(items);
    }
}
