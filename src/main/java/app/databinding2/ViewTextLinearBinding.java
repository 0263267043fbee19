/*
 * Binds a LinearLayout row of title, right text, divider and arrow. Ids map to slots 1 to 4, the
 * row root is slot 0, and all five go to LayoutRowBinding, so this class keeps no view field of
 * its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class ViewTextLinearBinding extends LayoutRowBinding {
    
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // res_title is 1, row_divider 2, res_right_text 3 and right_arrow 4.
        viewsWithIds.put(R.id.res_title, 1);
        viewsWithIds.put(R.id.row_divider, 2);
        viewsWithIds.put(R.id.res_right_text, 3);
        viewsWithIds.put(R.id.right_arrow, 4);
    }
    public long mDirtyFlags = -1L;

    public ViewTextLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private ViewTextLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: root (0), right text (3), title (1), then divider (2) and arrow (4) cast
        // only to View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // rootLayout is the inherited field; its plain tag is cleared before the keyed dataBinding
        // tag goes on the root parameter.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind, which only clears the flag because nothing is bound.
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
        return false;
    }
}
