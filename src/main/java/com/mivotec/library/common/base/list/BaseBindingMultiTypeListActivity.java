/*
 * Sets up a refreshable, paged list for a data-binding activity. It builds the list adapter by
 * reflection from the second generic argument of the concrete subclass. initView finds a
 * ListHolderView, attaches the adapter to its RecyclerView, registers the activity as the refresh
 * and page-load listener, and sets the page size to 10. Reflection failures are only printed, and
 * the adapter and holder can then stay unset.
 */
package com.mivotec.library.common.base.list;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.library.common.R;
import com.mivotec.library.common.base.BaseBindingActivity;
import com.mivotec.library.common.base.adapter.BaseMultiAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表基类
 */
@SuppressWarnings("unchecked")
public abstract class BaseBindingMultiTypeListActivity<Binding extends ViewDataBinding, Adapter extends BaseMultiAdapter> extends BaseBindingActivity<Binding> implements WySmartRefreshLayout.OnRefreshListener, WySmartRefreshLayout.OnPageLoadListener {
    public ListHolderView holderView2;
    public Adapter adapter;
    public int pageSize = 10;

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        // The cast only holds when the runtime class directly extends this class with concrete
        // type arguments. A non-generic intermediate subclass, or one that passes type variables
        // through, makes the casts throw ClassCastException.
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Type type = params[1];
        try {
            // The adapter class needs a public constructor that takes a single List. It starts out
            // holding an empty ArrayList.
            Constructor<Type> constructor = ((Class<Type>) type).getConstructor(List.class);
            BaseMultiAdapter adapter = (BaseMultiAdapter) constructor.newInstance(new ArrayList<>());
            // An existing holderView of type ListHolderView is reused. Otherwise the bound layout
            // must contain a view with id id_holder_view.
            if (holderView instanceof ListHolderView) {
                holderView2 = (ListHolderView) holderView;
            } else {
                holderView2 = binding.getRoot().findViewById(R.id.id_holder_view);
            }
            this.adapter = (Adapter) adapter;
            holderView2.getSmartRecyclerView().getRecyclerView().setAdapter(adapter);
            holderView2.getSmartRecyclerView().setOnRefreshListener(this);
            holderView2.getSmartRecyclerView().setOnPageLoadListener(this);
            pageSize = 10;
            holderView2.getSmartRecyclerView().getWySmartRefreshLayout().setPageSize(pageSize);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
}
