/*
 * Creates the HolderListBindingBase for a LinearLayout-rooted layout. mapBindings fills a
 * seven-slot array, using sViewIdMap for slots 1 to 6. The private constructor casts each slot to
 * the type its base parameter expects and keeps slot 0 as rootLayout; from then on only
 * mDirtyFlags changes.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class HolderListBindingImpl extends HolderListBindingBase {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(2131362317, 1);
        sViewIdMap.put(2131361999, 2);
        sViewIdMap.put(2131362024, 3);
        sViewIdMap.put(2131362358, 4);
        sViewIdMap.put(2131362213, 5);
        // Slot 5 goes to scrollerVs and slot 6 to recyclerView, so swapping these two entries
        // would swap which RecyclerView each field refers to.
        sViewIdMap.put(2131362212, 6);
    }
    public final android.widget.LinearLayout rootLayout;

    public HolderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private HolderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type in any slot makes its cast throw ClassCastException here,
        // before any field is set.
        super(bindingComponent, root, 0
                , (com.mellaro.holderview.HolderView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.mellaro.topbarlibrary.Topbar) bindings[1]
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
        // requestRebind lets the base class schedule a pass that ends in executeBindings rather
        // than binding at once.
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
