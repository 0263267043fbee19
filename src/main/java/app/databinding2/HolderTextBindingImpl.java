/*
 * Builds a HolderTextBindingBase from a view tree rooted at a LinearLayout. mapBindings returns
 * six slots, with slots 1 to 5 found by id through sViewIdMap. The private constructor hands them
 * to the base and keeps slot 0 as rootLayout; no variables exist, so later binding work is limited
 * to mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class HolderTextBindingImpl extends HolderTextBindingBase {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(2131361999, 1);
        // Slots 2 to 4 are passed in reverse: slot 4 becomes textViewFirst, 3 textViewSecond and 2
        // textViewThird, while 5 stays textViewFourth.
        sViewIdMap.put(2131362459, 2);
        sViewIdMap.put(2131362427, 3);
        sViewIdMap.put(2131362335, 4);
        sViewIdMap.put(2131362461, 5);
    }
    public final android.widget.LinearLayout rootLayout;

    public HolderTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }
    private HolderTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.mellaro.holderview.HolderView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to put the root at slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Zero local fields were given to the base, so nothing is observed, and false tells it no
        // rebind is due.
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
