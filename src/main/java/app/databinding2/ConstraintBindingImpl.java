/*
 * Builds a view binding for a layout rooted at a ConstraintLayout, with no variables or observed
 * fields. The public constructor has mapBindings gather six views into an array, and the private
 * one hands slots 1 to 5 to TripleLinearBinding and keeps slot 0 as rootLayout. After that,
 * mDirtyFlags is the only state that changes, and the methods here touch it under the instance
 * lock.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class ConstraintBindingImpl extends TripleLinearBinding {

    /**
     * Keys are view ids and values are array slots; a view whose id maps to 4 lands in bindings[4]
     * and becomes the first TextView argument.
     */
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(2131361931, 1);
        sViewIdMap.put(2131362089, 2);
        sViewIdMap.put(2131362090, 3);
        sViewIdMap.put(2131362375, 4);
        sViewIdMap.put(2131362466, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length 6 must exceed the largest slot, 5, or mapBindings would index past its
        // end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }
    private ConstraintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer ran when super returned, so this turns all 64 set bits into 0x1
        // and schedules the first rebind.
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
