/*
 * Locates the views of a LinearLayout-rooted layout and passes them to StatsCardBinding.
 * mapBindings returns seven slots, with slots 1 to 6 placed by id via sViewIdMap. The private
 * constructor casts them to the base's parameter types and keeps slot 0 as rootLayout; binding
 * later only sets and clears mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class ItemBindingImpl extends StatsCardBinding {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // The first entry fills slot 1, yet that view is passed fourth, as the first TextView;
        // constructor order, not map order, decides each view's role.
        sViewIdMap.put(2131362413, 1);
        sViewIdMap.put(2131362107, 2);
        sViewIdMap.put(2131362053, 3);
        sViewIdMap.put(2131362428, 4);
        sViewIdMap.put(2131362085, 5);
        sViewIdMap.put(2131362451, 6);
    }
    public final android.widget.LinearLayout rootLayout;

    public ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven covers slots 0 to 6; a smaller count would let mapBindings index past the array
        // for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending.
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
