/*
 * Adapts a list of Rank items to RankingUserViewBinder rows through the shared BaseAdapter.
 */
package com.mivotec.study.module.ranking.test.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.ranking.binder.RankingUserViewBinder;
import com.mivotec.study.net_api.response.Rank;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RankingUserAdapter extends BaseAdapter<Rank, RankingUserViewBinder> {
    public RankingUserAdapter(List<Rank> items) {
        super(requireItems(items));
    }

    /**
     * This method is static because the check has to run inside the super(...) call. A null list
     * throws here, reported as "items", before BaseAdapter receives it.
     */
    private static List<Rank> requireItems(List<Rank> items) {
        if (items == null) {
            Intrinsics.checkNotNullParameter(items, "items");
            throw null;
        }
        return items;
    }
}
