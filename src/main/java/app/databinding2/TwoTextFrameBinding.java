/*
 * Binds a FrameLayout with two texts. Ids map to slots 1 and 2, which go to LayoutTwoTextBinding
 * in reverse order, and the frame is slot 0. No variables are bound, so executeBindings only
 * zeroes the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class TwoTextFrameBinding extends LayoutTwoTextBinding {
    
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // frame_text_one is slot 1 and frame_text_two is slot 2.
        viewsWithIds.put(R.id.frame_text_one, 1);
        viewsWithIds.put(R.id.frame_text_two, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout root;

    public TwoTextFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private TwoTextFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 2 first, then slot 1, so frame_text_two fills the base's first
        // text parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        // The parameter named root shadows the field, so the keyed tag goes on the view passed in.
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
        // With no views to update, clearing the flag completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
