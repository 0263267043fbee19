/*
 * Binding for the fail-state layout. The public constructor maps the root's views into a five-slot
 * array, passes them to FailStateBindingBase, tags the root with this binding and marks everything
 * dirty. With no variables or observed fields, running the bindings only clears the dirty flag.
 */
package ui.state.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.R;

public class FailStateBinding extends FailStateBindingBase {

        /**
         * View ids mapped to array slots 1 to 4; slot 0 is the root, which mapBindings finds
         * through its layout tag.
         */
        public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
    VIEW_IDS.put(R.id.layout_exception_error, 1);
    VIEW_IDS.put(R.id.bhc_cm_widget_id_fail_iv, 2);
    VIEW_IDS.put(R.id.bhc_cm_widget_id_fail_tv, 3);
    VIEW_IDS.put(R.id.tvReload, 4);
    }
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    public FailStateBinding(DataBindingComponent component, View view) {
        // 5 is the slot count, the root plus the four ids in VIEW_IDS; null means the layout has
        // no includes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    // the bound views are looked up once and handed to the base constructor
    private FailStateBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                );
        // layoutExceptionError is slot 0, the root, and its layout tag is cleared once mapping no
        // longer needs it.
        this.layoutExceptionError.setTag(null);

        // Stores this binding on the root under the library's dataBinding tag id, so it can be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only marks the state clean. It locks on this like the
            // other flag accesses.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable is registered, so no field change asks for a
        // rebind.
        return false;
    }

}
