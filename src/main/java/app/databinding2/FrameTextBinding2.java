/*
 * Binds a layout with a FrameLayout root and two TextViews; it passes the text views to
 * DualTextBinding and keeps the root itself. With no variables or listeners, the dirty flag only
 * tracks whether invalidateAll has run since the last executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

@SuppressWarnings("unchecked")
public class FrameTextBinding2 extends DualTextBinding  {

    /**
     * The two TextViews land in slots 1 and 2; slot 0 is the root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362356, 1);
        sViewsWithIds.put(2131362362, 2);
    }


    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public FrameTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FrameTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flag ends the pending state.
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
            // Any nonzero value works, since executeBindings never tests individual bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
