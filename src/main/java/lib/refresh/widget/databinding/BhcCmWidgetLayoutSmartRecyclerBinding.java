/*
 * Data binding for the refreshable-list layout: the WySmartRefreshLayout root and the RecyclerView
 * inside it. No variables are bound, so executeBindings, invalidateAll and onFieldChange do
 * nothing.
 */
package lib.refresh.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.refreshlayoutlibrary.R;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;

/**
 * Binding of the refreshable list: the refresh layout (the root) and its RecyclerView.
 */
public class BhcCmWidgetLayoutSmartRecyclerBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The RecyclerView takes slot 1 of the bindings array. Slot 0 is the root, which needs no
        // entry here.
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public final WySmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public BhcCmWidgetLayoutSmartRecyclerBinding(DataBindingComponent component, View view) {
        // Two slots: mapBindings walks the tree under view and places each view by its id.
        this(component, view, mapBindings(component, view, 2, null, VIEW_IDS));
    }

    private BhcCmWidgetLayoutSmartRecyclerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // Slot 0 holds the root view itself, which is the refresh layout.
        this.refreshLayout = (WySmartRefreshLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        this.refreshLayout.setTag(null);
        // Tagging the root with this binding makes later binding lookups on it return this
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound.
    }

    @Override
    public boolean hasPendingBindings() {
        // False since nothing is bound, so a pending-bindings check never schedules work.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
