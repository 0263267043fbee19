package com.mivotec.study.module.mine;

import com.mivotec.library.common.base.adapter.BaseAdapter;

import app.mine.menu.MenuItem;

import java.util.List;

/**
 * Each MenuItem in the given list is drawn as one row by MineMenuViewBinder.
 */
public final class MineMenuAdapter extends BaseAdapter<MenuItem, MineMenuViewBinder> {
    public MineMenuAdapter(List<MenuItem> items) {
        super(items);
    }
}
