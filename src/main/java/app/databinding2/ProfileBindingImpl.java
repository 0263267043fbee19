/*
 * Creates a FragmentRankingTestBinding for a FrameLayout-rooted layout with twelve located views.
 * mapBindings returns thirteen slots, with slots 1 to 12 placed by view id via sViewIdMap. The
 * private constructor reorders them to match the base's parameter list and keeps slot 0 as
 * rootLayout. No variables or observed fields exist, so later work only sets and clears
 * mDirtyFlags under the instance lock.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class ProfileBindingImpl extends FragmentRankingTestBinding {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // Twelve entries give slots 1 to 12; with slot 0 for the root, the array needs thirteen
        // places.
        sViewIdMap.put(2131361999, 1);
        sViewIdMap.put(2131362211, 2);
        sViewIdMap.put(2131362096, 3);
        sViewIdMap.put(2131362388, 4);
        sViewIdMap.put(2131362038, 5);
        sViewIdMap.put(2131362095, 6);
        sViewIdMap.put(2131362386, 7);
        sViewIdMap.put(2131362387, 8);
        sViewIdMap.put(2131362054, 9);
        sViewIdMap.put(2131362385, 10);
        sViewIdMap.put(2131362393, 11);
        sViewIdMap.put(2131362051, 12);
    }
    public final android.widget.FrameLayout rootLayout;

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIdMap));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base's parameter types, not slot numbers: slot 12 is the second
        // ImageView and slot 10 the first TextView.
        super(bindingComponent, root, 0
                , (com.mellaro.holderview.HolderView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // At this point mDirtyFlags holds all 64 bits from its initializer; this drops it to 0x1
        // and requests a rebind.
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
            // No variable is stored; true is returned for every id.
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
