/*
 * Binds a nine-view layout for IconBindingBase. mapBindings fills slots 1 to 8 from sViewIdMap and
 * slot 0 with the root. The private constructor passes all nine to the base, the root included as
 * the fifth argument, and keeps no root field of its own. mDirtyFlags is the only state the class
 * adds, and its methods guard it with the instance lock.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class IconBindingImpl extends IconBindingBase {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // Eight entries with slots 1 to 8; with slot 0 for the root, that accounts for the
        // nine-slot array.
        sViewIdMap.put(2131362035, 1);
        sViewIdMap.put(2131362435, 2);
        sViewIdMap.put(2131362050, 3);
        sViewIdMap.put(2131362097, 4);
        sViewIdMap.put(2131362416, 5);
        sViewIdMap.put(2131362406, 6);
        sViewIdMap.put(2131362054, 7);
        sViewIdMap.put(2131362377, 8);
    }

    public IconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }
    private IconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        // the root layout is held by the base binding
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags holds all 64 bits from its initializer at this point; invalidateAll lowers
        // it to 0x1 and requests the first rebind.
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
            // Clearing to zero is all a rebind does, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
