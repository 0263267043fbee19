/*
 * Binds a list screen whose root is a LinearLayout. The top bar and list holder found through the
 * id table go to ActivityListTopbarBinding, and the root is kept here. There are no variables or
 * listeners, so the flag methods only mark and clear a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.topbarlibrary.Topbar;

@SuppressWarnings("unchecked")
public class ActivityListTopbarBindingImpl extends ActivityListTopbarBinding {

    /**
     * The top bar goes to slot 1 and the list holder to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362317, 1);
        sViewsWithIds.put(2131361999, 2);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout layoutRoot;

    public ActivityListTopbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityListTopbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ListHolderView) bindings[2]
                , (Topbar) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Any nonzero value marks work as pending; executeBindings resets it without testing
            // any bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
