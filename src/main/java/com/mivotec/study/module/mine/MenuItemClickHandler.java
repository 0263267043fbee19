/*
 * Adapts the binder's item-click callback to a menu entry's own click listener, through one shared
 * instance that holds no state.
 */
package com.mivotec.study.module.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;

import app.mine.menu.MenuItem;

/**
 * Forwards a click on a menu entry to the entry's own click listener.
 */
public final class MenuItemClickHandler<Data, VH extends RecyclerView.ViewHolder> implements BaseViewBinder.OnBinderItemClickListener {

    /**
     * One shared instance is enough because the handler keeps no per-item state.
     */
    public static final MenuItemClickHandler instance;

    public MenuItemClickHandler() {
    }

    static {
        instance = new MenuItemClickHandler();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, Object data, int position) {
        MenuItem menuItem = (MenuItem) data;
        // The listener gets a null View, so it must not depend on its argument; data that is not a
        // MenuItem, or an entry with no listener, throws here.
        menuItem.onClickListener.onClick((View) null);
    }
}
