/*
 * Maps a LinearLayout-rooted layout onto HolderRecyclerBindingBase. The public constructor asks
 * mapBindings for six slots, placed by view id through sViewIdMap. The private constructor passes
 * slots 1 to 5 to the base in its parameter order and keeps slot 0 as rootLayout; binding
 * afterwards only flips mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class HolderRecyclerBindingImpl3 extends HolderRecyclerBindingBase {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(2131361999, 1);
        sViewIdMap.put(2131362367, 2);
        // Slot 3 is passed as recyclerViewSecond and slot 5 as recyclerViewFirst, so map order and
        // field order differ.
        sViewIdMap.put(2131362207, 3);
        sViewIdMap.put(2131362330, 4);
        sViewIdMap.put(2131362203, 5);
    }
    public final android.widget.LinearLayout rootLayout;

    public HolderRecyclerBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }
    private HolderRecyclerBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.mellaro.holderview.HolderView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) find this object later.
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
        // The read takes the same lock as the writers, since Java does not promise atomic reads of
        // a long without it.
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
