/*
 * Binds a detail screen's view tree to the fields of ActivityDetailBinding. The constructor
 * collects the views once through mapBindings, passes eleven of them to the parent, keeps two
 * layouts itself and registers the binding on the root. No variables or click listeners are bound,
 * so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.widget.StarLevelView;

@SuppressWarnings("unchecked")
public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 2 to 12 come from
     * this table; slots 0 and 1 have no entry and are the two layouts the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362317, 2);
        sViewsWithIds.put(2131361999, 3);
        sViewsWithIds.put(2131362401, 4);
        sViewsWithIds.put(2131362368, 5);
        sViewsWithIds.put(2131362117, 6);
        sViewsWithIds.put(2131362407, 7);
        sViewsWithIds.put(2131362369, 8);
        sViewsWithIds.put(2131362370, 9);
        sViewsWithIds.put(2131362177, 10);
        sViewsWithIds.put(2131362429, 11);
        sViewsWithIds.put(2131362395, 12);
    }

    /**
     * Starts with every bit set, so a pending rebind is reported from the start; the constructor's
     * invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 13 covers slots 0 through 12, and 12 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are not in slot order: slot 3 comes first and slot 2 comes
        // fourth, so any new view must go in at its parameter position.
        super(bindingComponent, root, 0, (HolderView) bindings[3]
                , (LinearLayout) bindings[6]
                , (StarLevelView) bindings[10]
                , (Topbar) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[11]);
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[1];
        this.layoutBottom.setTag(null);
        // Stores this binding on the root under the data-binding tag key, which is how the library
        // finds an existing binding for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so resetting to 0 just makes
            // hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending before requestRebind schedules
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

}
