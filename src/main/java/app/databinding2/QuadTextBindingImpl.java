/*
 * Builds a QuadTextBindingBase from a LinearLayout-rooted layout. mapBindings fills five slots,
 * with slots 1 to 4 placed by view id through sViewIdMap. The private constructor passes them to
 * the base and keeps slot 0 as rootLayout; after that only mDirtyFlags changes, under the instance
 * lock.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class QuadTextBindingImpl extends QuadTextBindingBase {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(2131362459, 1);
        sViewIdMap.put(2131362427, 2);
        sViewIdMap.put(2131362335, 3);
        sViewIdMap.put(2131362461, 4);
    }
    public final android.widget.LinearLayout rootLayout;

    public QuadTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }
    private QuadTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 3, 2, 1, 4, so the first map entry's view becomes textViewThird.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled by the base rather than run here, so executeBindings clears the
        // flags later.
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
        // With no observed fields, this answers that no rebind is needed.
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
