/*
 * Binds a LinearLayout with a navigation text and three numbered texts. Ids map to slots 1 to 4,
 * slot 0 is the container, and the texts are passed to LayoutFourTextBinding in its own order.
 * Because there are no variables, the dirty flags track only a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class FourTextLinearBinding extends LayoutFourTextBinding {
    
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this table, not the text names: nav_text is 1, text_one 2, text_two
        // 3 and text_three 4.
        viewsWithIds.put(R.id.nav_text, 1);
        viewsWithIds.put(R.id.text_one, 2);
        viewsWithIds.put(R.id.text_two, 3);
        viewsWithIds.put(R.id.text_three, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;

    public FourTextLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private FourTextLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is nav text (1), then text_three (4), text_one (2) and text_two (3); a change
        // to either the table or this list must keep the two in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The unqualified root is the parameter, and its keyed dataBinding tag is what lets the
        // library find this binding from the view.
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
        // Nothing is bound, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
