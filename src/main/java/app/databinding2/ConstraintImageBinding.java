/*
 * Binds a ConstraintLayout holding one image. The image found by id goes to ImageOnlyBinding's
 * imageView, and the root is kept as a field here. With no variables, each rebind only clears the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class ConstraintImageBinding extends ImageOnlyBinding {
    
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.image, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ConstraintImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the image id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    private ConstraintImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The unqualified root is the parameter, so the tag lands on the view the caller passed,
        // letting the library look this binding up from it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; requestRebind then asks the library to run
                // executeBindings.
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
