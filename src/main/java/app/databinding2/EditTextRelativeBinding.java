/*
 * Concrete binding for a RelativeLayout form row. It maps four view ids to slots, passes them to
 * EditTextImageBinding, tags the root view with itself and schedules a first rebind. With no bound
 * variables, executeBindings has nothing to set and only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class EditTextRelativeBinding extends EditTextImageBinding {
    
    /**
     * Slot numbers here must match the indices read in the private constructor; slot 0 is not in
     * the table and holds the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.root, 1);
        viewsWithIds.put(R.id.input_image, 2);
        viewsWithIds.put(R.id.res_text, 3);
        viewsWithIds.put(R.id.input_title, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout root;

    public EditTextRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, covering indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private EditTextRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: edit text from slot 3, image from slot 2, title from slot 4, confirm text
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The field root is slot 0 cast to RelativeLayout; a root of any other type would throw
        // ClassCastException during construction.
        this.root = (android.widget.RelativeLayout) bindings[0];
        // The plain tag cleared here and the keyed dataBinding tag set next are separate, so
        // clearing one leaves the other intact.
        this.root.setTag(null);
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
            // Any nonzero bit counts as pending, including the all-ones start value.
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
