/*
 * Binds a LinearLayout wrapping a ListHolderView. The holder is found by id in slot 1 and handed
 * to LayoutListBinding, and the container is slot 0. With no variables, the dirty flag only tracks
 * whether the first rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class ListHolderLayoutBinding extends LayoutListBinding {
    
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.id_holder_view, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;

    public ListHolderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0, the holder view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    private ListHolderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellaro.refreshlayoutlibrary.ListHolderView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the container's plain layout tag; the keyed dataBinding tag on the root parameter
        // is set separately.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x1 under the lock, so a concurrent executeBindings never sees a
        // half-written 64-bit value.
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
        return false;
    }
}
