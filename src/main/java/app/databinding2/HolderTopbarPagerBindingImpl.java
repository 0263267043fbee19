/*
 * Connects HolderTopbarPagerBinding to an inflated tree. mapBindings fills a 5-slot array: slots 2
 * to 4 come from the id table and go to the superclass, and the two LinearLayouts in slots 0 and 1
 * are kept as layoutOne and layoutTwo. Pending work is a single dirty bit, set by invalidateAll
 * and cleared by executeBindings, both under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public class HolderTopbarPagerBindingImpl extends HolderTopbarPagerBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362317, 2);
        viewIds.put(2131361999, 3);
        viewIds.put(2131362517, 4);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;

    public HolderTopbarPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private HolderTopbarPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HolderView) bindings[3]
            , (Topbar) bindings[2]
            , (WrapContentHeightViewpager) bindings[4]
            );
        this.layoutOne = (LinearLayout) bindings[0];
        // Clears the tag through which mapBindings found this layout, leaving the view's plain tag
        // free for other code.
        this.layoutOne.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[1];
        this.layoutTwo.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a bit that was just set is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
}
