/*
 * Binds a FrameLayout-rooted layout holding a CatchCrashViewPager for CatchCrashPagerBinding.
 * mapBindings fills four slots, three of them by id from sViewIdMap. The private constructor
 * passes slots 2, 3 and 1 to the base in that order and keeps slot 0 as rootLayout; mDirtyFlags is
 * its only changing state.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class PagerBindingImpl extends CatchCrashPagerBinding {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(2131362507, 1);
        sViewIdMap.put(2131362084, 2);
        sViewIdMap.put(2131362409, 3);
    }
    public final android.widget.FrameLayout rootLayout;

    public PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }
    private PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.mivotec.library.common.widget.CatchCrashViewPager) bindings[1]
                );
        // A root that is not a FrameLayout fails this cast, after the base constructor has already
        // run.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flags under the lock pairs with the locked read in hasPendingBindings.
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
        // Ignores both arguments; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flags marks the pass done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
