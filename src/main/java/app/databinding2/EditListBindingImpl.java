/*
 * Finds the views of an EditListBindingBase layout: mapBindings fills a seven-slot array, five of
 * them located by id through sViewIdMap. The private constructor passes those five to the base
 * while keeping slots 0 and 1 as rootLayout and secondContainer. Neither variables nor observable
 * fields exist, so binding only sets and clears mDirtyFlags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class EditListBindingImpl extends EditListBindingBase {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // Slots run from 2 to 6, so the seven-slot array in the constructor has room for the
        // highest, 6.
        sViewIdMap.put(2131362317, 2);
        sViewIdMap.put(2131362110, 3);
        sViewIdMap.put(2131362432, 4);
        sViewIdMap.put(2131361954, 5);
        sViewIdMap.put(2131362210, 6);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout secondContainer;

    public EditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private EditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.mellaro.topbarlibrary.Topbar) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id entry in the map, so mapBindings fills it from a view tag; that tag is
        // cleared here just as the root's is.
        this.secondContainer = (android.widget.LinearLayout) bindings[1];
        this.secondContainer.setTag(null);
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
        // Stores nothing; the result is true whatever id and value are given.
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
