/*
 * Binds a layout whose only bound view is its LinearLayout root. mapBindings fills one slot with
 * no id map, slot 0 becomes rootLayout, and the rest of the class just tracks mDirtyFlags under
 * the instance lock.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class PlainBindingImpl extends PlainBindingBase {

    public final android.widget.LinearLayout rootLayout;

    public PlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the id map leaves slot 0, filled from the root's tag, as the only
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private PlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so that the all-ones initial value, set when super returned, is replaced by
        // 0x1 before the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
