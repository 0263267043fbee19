/*
 * Binds a layout that is a single ListHolderView: one slot, no id table, and slot 0 goes to
 * LayoutListHolderBinding. The root is tagged with this binding and a rebind is scheduled. No
 * variables exist, so the rebind only zeroes the flags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListHolderSoloBinding extends LayoutListHolderBinding {
    
    public long mDirtyFlags = -1L;

    public ListHolderSoloBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root is the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListHolderSoloBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellaro.refreshlayoutlibrary.ListHolderView) bindings[0]
            );
        // idHolderView is the superclass field filled from slot 0. Its layout tag is cleared before
        // the binding claims the root.
        this.idHolderView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings; until it does, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
