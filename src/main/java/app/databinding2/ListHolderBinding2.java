/*
 * Binding whose root view is a ListHolderView: mapBindings returns a one-element array, slot 0
 * goes to the parent's listHolder field, and invalidateAll then requests a rebind. executeBindings
 * only clears dirtyFlags, so no view is updated by rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public class ListHolderBinding2 extends AbstractListHolderBinding {

    public long dirtyFlags = -1L;

    public ListHolderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListHolderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ListHolderView) bindings[0]);

        // No separate root field here, since the list holder itself is slot 0, the root.
        this.listHolder.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings compares against 0, so any nonzero value here reports pending
            // work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
