/*
 * Binding for a layout that is a single LinearLayout with no binding expressions: the root goes
 * into rootLayout, this binding is registered on it, and invalidateAll requests a rebind that only
 * resets dirtyFlags, so hasPendingBindings turns false afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SingleLayoutBinding extends AbstractSingleLayoutBinding {

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table: the array holds just the root LinearLayout, read into
        // rootLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Clearing to 0 turns hasPendingBindings false; no view is changed.
            this.dirtyFlags = 0L;
        }
    }
}
