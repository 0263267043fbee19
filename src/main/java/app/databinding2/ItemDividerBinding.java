/*
 * Binds an item layout with a LinearLayout root to ComplainCommentBinding's seven views: a
 * divider, two images and four text views. No variables or listeners are bound, so the flag
 * methods only track whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.android.agoo.huawei.R;

@SuppressWarnings("unchecked")
public class ItemDividerBinding extends ComplainCommentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider's id comes from the imported org.android.agoo.huawei R class rather than a
        // raw number. It fills slot 1, and the other ids fill slots 2 to 7.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(2131362038, 2);
        sViewsWithIds.put(2131362392, 3);
        sViewsWithIds.put(2131362035, 4);
        sViewsWithIds.put(2131362351, 5);
        sViewsWithIds.put(2131362454, 6);
        sViewsWithIds.put(2131362378, 7);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public ItemDividerBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7; slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments do not follow slot order: slot 4 comes before slot 2, and slot 7
        // before slot 3. A new view must therefore be added at its parameter position, not by
        // index.
        super(bindingComponent, root, 0, (View) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The data-binding tag key is fully qualified here because the imported R is a different
        // class.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
