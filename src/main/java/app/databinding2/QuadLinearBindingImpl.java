/*
 * Binds a five-view layout onto QuadLinearBinding. mapBindings fills six slots: the id table
 * places views in slots 1 to 5, and slot 0, the root LinearLayout, is found by tag and kept here.
 * The four layouts are passed in slot order 3, 4, 1, 2, so layoutOne is slot 3 and layoutThree is
 * slot 1. With nothing bound, a pass only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class QuadLinearBindingImpl extends QuadLinearBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362113, 1);
        viewIds.put(2131362114, 2);
        viewIds.put(2131362111, 3);
        viewIds.put(2131362112, 4);
        viewIds.put(2131362339, 5);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public QuadLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private QuadLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass parameters, layoutOne to layoutFour and then
        // titleText. Swapping slots here would not fail a cast, since all four are LinearLayouts,
        // but would attach the wrong views to the fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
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
