/*
 * List adapter that pairs CoinRecord items with CoinRecordViewBinder through BaseAdapter.
 */
package com.mivotec.study.module.study_coin.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.study_coin.viewbinder.CoinRecordViewBinder;
import com.mivotec.study.net_api.response.CoinRecord;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoinRecordAdapter extends BaseAdapter<CoinRecord, CoinRecordViewBinder> {
    public CoinRecordAdapter(List<CoinRecord> items) {
        // Java requires super first, so the items list reaches BaseAdapter before the null check
        // rejects it.
        super(items);
        if (items == null) {
            Intrinsics.checkNotNullParameter(items, "items");
            throw null;
        }
    }
}
