/*
 * Maps a LinearLayout-rooted layout onto TripleTextBindingBase. mapBindings fills four slots, with
 * slots 1 to 3 placed by view id through sViewIdMap. The private constructor passes them to the
 * base and keeps slot 0 as rootLayout; only mDirtyFlags changes after that.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class TripleTextBindingImpl extends TripleTextBindingBase {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(2131362335, 1);
        sViewIdMap.put(2131362461, 2);
        sViewIdMap.put(2131362471, 3);
    }
    public final android.widget.LinearLayout rootLayout;

    public TripleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }
    private TripleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed second and slot 2 third, so secondText holds the view of the last map
        // entry.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the root at slot 0.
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
                // Any nonzero value, such as the 0x1 set at construction, reads as pending.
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
