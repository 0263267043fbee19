/*
 * Concrete ProfileBinding for a LinearLayout root that holds four layout, image and text groups
 * plus one extra TextView. mapBindings looks up the views once in the constructor. The layout
 * binds no data, so the other methods only track whether a rebind has been requested since the
 * last executeBindings.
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

public class OptionGridBindingImpl extends ProfileBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 1 is the extra TextView. After it, the ids come in groups of three (LinearLayout,
        // ImageView, TextView), so slots 2 to 4 form the first group and 11 to 13 the last.
        // Thirteen ids plus the root in slot 0 give 14 slots.
        VIEW_IDS.put(2131362413, 1);
        VIEW_IDS.put(2131362099, 2);
        VIEW_IDS.put(2131362040, 3);
        VIEW_IDS.put(2131362396, 4);
        VIEW_IDS.put(2131362100, 5);
        VIEW_IDS.put(2131362041, 6);
        VIEW_IDS.put(2131362397, 7);
        VIEW_IDS.put(2131362101, 8);
        VIEW_IDS.put(2131362042, 9);
        VIEW_IDS.put(2131362398, 10);
        VIEW_IDS.put(2131362102, 11);
        VIEW_IDS.put(2131362043, 12);
        VIEW_IDS.put(2131362399, 13);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout layout_root;

    public OptionGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private OptionGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are grouped by view type, so slots are read with a stride of three:
        // images 3, 6, 9, 12, layouts 2, 5, 8, 11, texts 4, 7, 10, 13, and slot 1 last.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[12],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[1]);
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
