/*
 * Binds a layout with a holder view, two linear containers and eight text views. mapBindings fills
 * eleven slots; the holder view and texts go to HolderViewLinearBase, and both containers are kept
 * here. The dataBinding tag goes on the root parameter, then invalidateAll schedules the first
 * rebind, which only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class HolderViewLinearBinding extends HolderViewLinearBase {
    
    /**
     * Ids start at slot 2. Slots 0 and 1 have no id entry and are filled from the views' binding
     * tags, so they hold the two containers.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.id_holder_view, 2);
        viewsWithIds.put(R.id.cost_one, 3);
        viewsWithIds.put(R.id.cost_two, 4);
        viewsWithIds.put(R.id.des_one, 5);
        viewsWithIds.put(R.id.des_two, 6);
        viewsWithIds.put(R.id.res_left, 7);
        viewsWithIds.put(R.id.res_left_bottom, 8);
        viewsWithIds.put(R.id.res_nav_bottom, 9);
        viewsWithIds.put(R.id.res_right, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout leftContainer;
    public final android.widget.LinearLayout rightContainer;

    public HolderViewLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }
    private HolderViewLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order after the holder view (2): res_left (7), res_left_bottom (8), des_one (5),
        // des_two (6), res_right (10), res_nav_bottom (9), cost_one (3) and cost_two (4).
        super(bindingComponent, root, 0
            , (com.mellaro.holderview.HolderView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Both containers are cast to LinearLayout and have their plain layout tags cleared.
        this.leftContainer = (android.widget.LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (android.widget.LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit whatever the prior state, so hasPendingBindings never
                // sees the -1 start value once construction ends.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
