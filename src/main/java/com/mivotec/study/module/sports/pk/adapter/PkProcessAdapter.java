/*
 * Lists PK match progress steps with PkProcessViewBinder and, on construction, flags the final
 * entry so its binder can tell it apart from earlier steps.
 */
package com.mivotec.study.module.sports.pk.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.sports.pk.viewbinder.PkProcessViewBinder;
import com.mivotec.study.net_api.response.PkProcessResponse;

import java.util.List;

/**
 *  pk赛过程进度适配器
 */
public final class PkProcessAdapter extends BaseAdapter<PkProcessResponse, PkProcessViewBinder> {

    public PkProcessAdapter(List<PkProcessResponse> items) {
        super(items);
        // 标记最后一项
        int size = items.size();
        // An empty list skips marking, while a list of three flags only index 2; the flag is set
        // on the caller's bean objects themselves.
        if (size > 0) {
            items.get(size - 1).setLast(true);
        }
    }
}
