/*
 * Concrete ImageTextBinding for a LinearLayout that holds an ImageView and two TextViews; it finds
 * them once through mapBindings and passes them to the superclass. No data is bound, so
 * executeBindings, hasPendingBindings and invalidateAll only manage a dirty flag. The flag is 1
 * after construction and 0 once bindings have executed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextPairBinding extends ImageTextBinding {

    /**
     * Three id-to-slot entries plus the root in slot 0 give the 4 slots requested. The TextView in
     * slot 3 is passed to the superclass before the one in slot 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362021, 1);
        VIEW_IDS.put(2131362350, 2);
        VIEW_IDS.put(2131362349, 3);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout layout_root;

    public ImageTextPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ImageTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.layout_root = (LinearLayout) bindings[0];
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

    /**
     * Marks bindings as pending and asks the library to schedule a pass. The constructor calls it,
     * so one executeBindings pass always follows construction.
     */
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
