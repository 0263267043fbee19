/*
 * Binds a star-rating item layout to ItemStarBaseBinding's views: two images, the root
 * LinearLayout, a StarLevelView and four text views. Nothing is bound from variables, so the dirty
 * flag only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mivotec.study.widget.StarLevelView;

@SuppressWarnings("unchecked")
public class ItemStarBinding extends ItemStarBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362031, 1);
        sViewsWithIds.put(2131362401, 2);
        sViewsWithIds.put(2131362368, 3);
        sViewsWithIds.put(2131362371, 4);
        sViewsWithIds.put(2131362177, 5);
        sViewsWithIds.put(2131362047, 6);
        sViewsWithIds.put(2131362446, 7);
    }

    public long mDirtyFlags = -1L;

    public ItemStarBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemStarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed to the parent as an argument, so its tag is cleared below
        // through the inherited rootLayout field rather than a field of this class.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[0]
                , (StarLevelView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to nonzero and schedules the first executeBindings, which only clears it
        // again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
