/*
 * Base for list fragments that hands all list work to a ListPresenter built in preInit, which
 * receives this fragment as its BindingListApi. Subclasses supply the binding, the adapter type
 * and the paging switches, and read the adapter back through getAdapter or getAdapter2.
 */
package app.callback;

import com.mivotec.library.common.base.adapter.BaseAdapter;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.base.BaseBindingFragment;
import app.base.BindingListApi;
import app.base.list.impl.ListPresenter;
import app.base.list.impl.ListPresenterBase;

/**
 * 列表页面
 */
public abstract class BaseListPage<Binding extends ViewDataBinding, Adapter extends BaseAdapter> extends BaseBindingFragment<Binding> implements BindingListApi<Adapter> {
    /**
     * Null until preInit runs; loadData, initAdapter, getAdapter2 and getAdapter all call through
     * it, so calling them earlier throws NullPointerException.
     */
    public BindingListApi<Adapter> presenter;

    @Override
    public void preInit() {
        ListPresenterBase<Adapter> listPresenter = new ListPresenter<>(this);
        // The field is assigned before initAdapter, so it is already set while the adapter is
        // being set up.
        presenter = listPresenter;
        listPresenter.initAdapter();
    }

    @Override
    public void loadData(List data, boolean isNextPage) {
        presenter.loadData(data, isNextPage);
    }

    @Override
    public void initAdapter() {
        presenter.initAdapter();
    }

    @Override
    public Adapter getAdapter2() {
        return presenter.getAdapter2();
    }

    public Adapter getAdapter() {
        return presenter.getAdapter2();
    }

    @Override
    public void onDestroyView() {
        // onPrepare runs after the superclass's onDestroyView() has returned.
        super.onDestroyView();
        onPrepare();
    }

    /**
     * 请求的分页大小
     */
    @Override
    public int getPageSize2() {
        // Subclasses override this to change the page size; the default asks for 10 items per
        // page.
        return 10;
    }

    /**
     * 禁用下拉
     */
    @Override
    public boolean isRefreshDisabled() {
        return false;
    }

    /**
     * 禁用上拉
     */
    @Override
    public boolean isLoadMoreDisabled() {
        return false;
    }
}
