/*
 * Binds a list of Medal objects through BaseAdapter with MedalViewBinder as its binder type;
 * MedalActivity creates one adapter for each grid.
 */
package com.mivotec.study.module.medal.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.medal.viewbinder.MedalViewBinder;
import com.mivotec.study.net_api.response.Medal;

import java.util.List;

public final class MedalAdapter extends BaseAdapter<Medal, MedalViewBinder> {
    public MedalAdapter(List<Medal> list) {
        super(list);
    }
}
