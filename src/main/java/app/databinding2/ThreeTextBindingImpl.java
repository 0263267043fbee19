/*
 * Concrete ThreeTextBinding for a LinearLayout with three TextViews. mapBindings finds the views
 * once, and they are passed to the superclass in reverse slot order. The class binds no data, so
 * its overrides only keep a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ThreeTextBindingImpl extends ThreeTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 3 plus the root in slot 0 give 4 slots; tvFirst receives slot 3 and tvThird
        // slot 1.
        VIEW_IDS.put(2131362476, 1);
        VIEW_IDS.put(2131362473, 2);
        VIEW_IDS.put(2131362471, 3);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout layout_root;

    public ThreeTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ThreeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.layout_root = (LinearLayout) bindings[0];
        this.layout_root.setTag(null);
        // Storing this binding under R.id.dataBinding lets the library look it up from the root
        // view later.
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
