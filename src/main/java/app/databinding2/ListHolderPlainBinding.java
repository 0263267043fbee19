/*
 * Binds a layout whose root is the ListHolderView itself. mapBindings is given no id table, so
 * only slot 0, the root, is filled and passed to ListHolderBaseBinding2 as listHolder.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListHolderPlainBinding extends ListHolderBaseBinding2 {
    
    public long mDirtyFlags = -1L;

    public ListHolderPlainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table: the root is the only view to find, and it is located by
        // its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListHolderPlainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellaro.refreshlayoutlibrary.ListHolderView) bindings[0]
            );
        // listHolder is the field the base set from slot 0, so it is only usable after the super
        // call above.
        this.listHolder.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
