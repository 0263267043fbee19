/*
 * Binding for a layout whose only mapped views are two LinearLayouts, with no binding expressions:
 * the root becomes firstLayout and the other becomes secondLayout, both get their tags cleared,
 * and invalidateAll requests a rebind that only resets dirtyFlags.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class LinearPairBinding extends AbstractLinearPairBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public long dirtyFlags = -1L;

    public LinearPairBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 2 matches the two slots read in the private constructor; with no id table,
        // the second slot is a view mapBindings locates on its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LinearPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings resets the flags without touching either layout, so this only marks
            // the binding pending.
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
