/*
 * Gives a data-binding activity list behaviour by passing each list call to an
 * ActivityListPresenter built around the activity itself. initView creates that presenter and asks
 * it to set up the adapter. Loading data and reading the adapter go through the delegate field, so
 * they need initView to have run first.
 */
package com.mivotec.library.common.base.list;

import androidx.databinding.ViewDataBinding;

import app.base.BindingListApi;
import app.base.list.impl.ActivityListPresenter;

import com.mivotec.library.common.base.BaseBindingActivity;
import com.mivotec.library.common.base.adapter.BaseAdapter;

import java.util.List;

/**
 * 列表 基类
 */
public abstract class BaseBindingListActivity<Binding extends ViewDataBinding, Adapter extends BaseAdapter> extends BaseBindingActivity<Binding> implements BindingListApi<Adapter> {
    public BindingListApi<Adapter> delegate;

    @Override
    public void initView() {
        delegate = new ActivityListPresenter<>(this);
        delegate.initAdapter();
    }

    @Override
    public void loadData(List data, boolean success) {
        delegate.loadData(data,success);
    }

    @Override
    public int getPageSize2() {
        // The page size is fixed at 10, and subclasses may override it.
        return 10;
    }

    @Override
    public void initAdapter() {
        delegate.initAdapter();
    }

    @Override
    public boolean isRefreshDisabled() {
        return false;
    }

    @Override
    public Adapter getAdapter2() {
        return delegate.getAdapter2();
    }

    public Adapter getAdapter() {
        return delegate.getAdapter2();
    }

    @Override
    public boolean isLoadMoreDisabled() {
        return false;
    }
}
