/*
 * Concrete ImagePairBinding that takes two ImageViews, a RelativeLayout and a ConstraintLayout
 * root from an inflated view tree and passes them to the superclass. mapBindings finds the views
 * once, using VIEW_IDS. The layout has no binding expressions, so executeBindings only clears the
 * dirty flag that invalidateAll sets and hasPendingBindings reports.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ConstraintImageBindingImpl extends ImagePairBinding {

    /**
     * Maps layout view ids to slots in the bindings array, leaving slot 0 for the root. Three
     * entries plus the root need 4 slots, which is the size given to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362198, 1);
        VIEW_IDS.put(2131362030, 2);
        VIEW_IDS.put(2131362028, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layout_root;

    public ConstraintImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ConstraintImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[1]);
        this.layout_root = (ConstraintLayout) bindings[0];
        this.layout_root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
