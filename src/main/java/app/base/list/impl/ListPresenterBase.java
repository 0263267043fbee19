/*
 * Connects a BaseBindingActivity or BaseBindingFragment page to its ListHolderView. The
 * constructor finds the holder. initAdapter builds the adapter by reflection and sets refresh,
 * load-more and page size on the refresh layout. The layout's refresh and page events are
 * forwarded to the page. loadData passes a fetched page on to Helpers.refreshList together with
 * the adapter's current list and pageSize.
 */
package app.base.list.impl;

import androidx.databinding.ViewDataBinding;

import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivotec.library.common.R;
import com.mivotec.library.common.base.BaseBindingActivity;
import com.mivotec.library.common.base.adapter.BaseAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.base.BaseBindingFragment;
import app.base.BindingListApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListPresenterBase<Adapter extends BaseAdapter> implements BindingListApi<Adapter> {
    /**
     * Set once in the constructor; later methods use it without a null check, so the page must
     * contain a holder.
     */
    public ListHolderView listHolder;
    public BindingListApi listApi;
    /**
     * Default rows per page, replaced in initAdapter by a positive value from the page.
     */
    public int pageSize = 10;
    public Adapter adapter;

    /**
     * The page's binding must already be inflated: a fragment's holderView is only filled in
     * onActivityCreated, and otherwise the lookup falls back to the binding root.
     */
    public ListPresenterBase(BindingListApi iBindingListApi) {
        this.listApi = iBindingListApi;
        HolderView holderView;
        if (iBindingListApi instanceof BaseBindingActivity) {
            BaseBindingActivity activity = (BaseBindingActivity) iBindingListApi;
            holderView = activity.holderView;
            if (holderView instanceof ListHolderView) {
                listHolder = (ListHolderView) holderView;
                return;
            }

            // Fallback when the activity's holder is missing or a plain HolderView; the view found
            // by id must be a ListHolderView or the cast throws.
            ViewDataBinding binding = activity.binding;
            listHolder = (ListHolderView) binding.getRoot().findViewById(R.id.id_holder_view);

        } else if (iBindingListApi instanceof BaseBindingFragment) {
            BaseBindingFragment fragment = (BaseBindingFragment) iBindingListApi;
            holderView = fragment.holderView;
            if (holderView instanceof ListHolderView) {
                listHolder = (ListHolderView) holderView;
                return;
            }

            ViewDataBinding binding = fragment.mBinding;
            listHolder = (ListHolderView) binding.getRoot().findViewById(R.id.id_holder_view);
        } else {
            // Any other caller type is rejected here, before a holder is looked up.
            throw new IllegalArgumentException((iBindingListApi.getClass().getName() + "必须是BaseBindingActivity或BaseBindingFragment的子类"));
        }
    }

    @Override
    public void initAdapter() {
        // 适配器类型取自调用方父类的第二个泛型参数
        ParameterizedType pt = (ParameterizedType) listApi.getClass().getGenericSuperclass();
        // Example: for NewsFragment extends BaseListFragment<NewsBinding, NewsAdapter>, types[1]
        // is NewsAdapter. A superclass without type arguments fails the ParameterizedType cast.
        Type[] types = pt.getActualTypeArguments();
        Class<Adapter> adapterClass = (Class<Adapter>) types[1];
        Constructor<Adapter> constructor = null;
        try {
            // The adapter needs a public constructor taking a List and starts with an empty one.
            // Reflection failures are rethrown, so a misconfigured adapter type fails here.
            constructor = adapterClass.getConstructor(List.class);
            Adapter adapter = constructor.newInstance(new ArrayList<>());
            this.adapter = adapter;
            listHolder.getSmartRecyclerView().getRecyclerView().setAdapter(adapter);
            // With refresh on, pull-to-refresh events reach onRefreshed here; with it off, the
            // layout's refresh gesture is disabled instead. Load-more below follows the same
            // pattern through onPageChanged.
            if (!listApi.isRefreshDisabled()) {
                listHolder.getSmartRecyclerView().setOnRefreshListener(this);
            } else {
                listHolder.getSmartRecyclerView().getWySmartRefreshLayout().setEnableRefresh(false);
            }
            if (!listApi.isLoadMoreDisabled()) {
                listHolder.getSmartRecyclerView().setOnPageLoadListener(this);
            } else {
                SmartRefreshLayout smartRefreshLayout = listHolder.getSmartRecyclerView().getWySmartRefreshLayout();
                smartRefreshLayout.setEnableLoadMore(false);
            }
            int size = listApi.getPageSize2();
            // Example: getPageSize2 returning 20 sets pageSize to 20; returning 0 leaves the
            // default 10.
            if (size > 0) {
                pageSize = size;
            }
            // The refresh layout gets the resolved size, the same value later passed to
            // Helpers.refreshList.
            listHolder.getSmartRecyclerView().getWySmartRefreshLayout().setPageSize(pageSize);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot create adapter " + adapterClass.getName(), e);
        } catch (InstantiationException e) {
            throw new IllegalStateException("Cannot create adapter " + adapterClass.getName(), e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot create adapter " + adapterClass.getName(), e);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Cannot create adapter " + adapterClass.getName(), e);
        }
    }

    @Override
    public void onRefreshed(RefreshLayout refreshLayout, int pageIndex) {
        // Forwards to the page, which decides what to load for pageIndex.
        listApi.onRefreshed(refreshLayout, pageIndex);
    }

    @Override
    public void onPageChanged(RefreshLayout refreshLayout, int pageIndex, int pageSize) {
        listApi.onPageChanged(refreshLayout, pageIndex, pageSize);
    }

    @Override
    public void loadData(List listData, boolean requestSuccess) {
        // The adapter is read back from the RecyclerView rather than the field, so whichever
        // adapter is attached receives the data. It must be a BaseAdapter and already be set.
        WySmartRefreshLayout refreshLayout = listHolder.getSmartRecyclerView().getWySmartRefreshLayout();
        BaseAdapter baseAdapter = (BaseAdapter) listHolder.getSmartRecyclerView().getRecyclerView().getAdapter();
        List adapterData = baseAdapter.getDatas();
        Helpers.refreshList(listHolder, refreshLayout, baseAdapter, adapterData, listData, pageSize, requestSuccess);
    }

    @Override
    public int getPageSize2() {
        // Returns the page's raw value, not the resolved pageSize field, so it may be zero or
        // negative.
        return listApi.getPageSize2();
    }

    @Override
    public boolean isRefreshDisabled() {
        return listApi.isRefreshDisabled();
    }

    @Override
    public Adapter getAdapter2() {
        return adapter;
    }

    @Override
    public boolean isLoadMoreDisabled() {
        return listApi.isLoadMoreDisabled();
    }
}
