package com.mivotec.study.module.mine;

import com.mivotec.library.common.base.adapter.BaseAdapter;

import app.main.study.module.mine.model.MineMenuItem;

import java.util.List;

/**
 * Each MineMenuItem in the given list is drawn as one row by MineMenuViewBinder.
 */
public final class MineMenuAdapter extends BaseAdapter<MineMenuItem, MineMenuViewBinder> {
    public MineMenuAdapter(List<MineMenuItem> items) {
        super(items);
    }
}
