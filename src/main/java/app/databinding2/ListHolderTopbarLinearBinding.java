/*
 * Binds a LinearLayout holding a Topbar and a ListHolderView. Both are found by id and handed to
 * ListHolderToolbarBinding in holder-then-topbar order, and the container is kept as slot 0. No
 * variables are bound, so rebinding only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class ListHolderTopbarLinearBinding extends ListHolderToolbarBinding {
    
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The Topbar is slot 1 and the holder view slot 2, though the base takes them in the
        // reverse order.
        viewsWithIds.put(R.id.topbar, 1);
        viewsWithIds.put(R.id.id_holder_view, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;

    public ListHolderTopbarLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, covering indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private ListHolderTopbarLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellaro.refreshlayoutlibrary.ListHolderView) bindings[2]
            , (com.mellaro.topbarlibrary.Topbar) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The keyed tag goes on the root parameter so the library can find this binding from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever calls for a rebind.
        return false;
    }
}
