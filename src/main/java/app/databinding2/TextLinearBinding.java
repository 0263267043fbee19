/*
 * Binds a LinearLayout holding one label text. The text is found by id in slot 1 and passed to
 * LayoutTextBinding, and the container is slot 0. The binding tags the root and schedules a first
 * rebind, which only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class TextLinearBinding extends LayoutTextBinding {
    
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.label_text, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;

    public TextLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root container at 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    private TextLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The keyed tag on the root parameter links the view back to this binding.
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
        // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
