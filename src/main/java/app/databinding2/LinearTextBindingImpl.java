/*
 * Fills TwoContainerBindingBase from a four-view layout. mapBindings gathers five slots, and the
 * id table sets slots 1 to 4. The superclass receives them in the order 3, 1, 4, 2: two
 * LinearLayouts, then two TextViews. Slot 0, the root LinearLayout, is found by tag and kept here.
 * The dirty flag only marks a pending pass, which does no work beyond clearing it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class LinearTextBindingImpl extends TwoContainerBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each key is a view id and each value is the array slot it fills. Changing values here
        // without matching the casts in the private constructor would hand views to the wrong
        // superclass parameters or fail the casts.
        viewIds.put(2131362116, 1);
        viewIds.put(2131362453, 2);
        viewIds.put(2131362076, 3);
        viewIds.put(2131362326, 4);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public LinearTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private LinearTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
