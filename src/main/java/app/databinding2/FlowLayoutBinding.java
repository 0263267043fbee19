/*
 * Binding for a layout built around a FlowLayout, with no binding expressions: the public
 * constructor has mapBindings gather nine views, the private one passes slots 1 to 8 to
 * AbstractFlowLayoutBinding and keeps slot 0 as the root LinearLayout, and invalidateAll then
 * requests the first rebind. dirtyFlags is the only state; executeBindings just clears it, so
 * rebinding never changes a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.flowlayoutlibrary.FlowLayout;

public class FlowLayoutBinding extends AbstractFlowLayoutBinding {

    /**
     * Key is a view id, value the slot in the nine-element array from mapBindings; slot 0 holds
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362457, 1);
        sViewsWithIds.put(2131361978, 2);
        sViewsWithIds.put(2131362351, 3);
        sViewsWithIds.put(2131362120, 4);
        sViewsWithIds.put(2131361976, 5);
        sViewsWithIds.put(2131362431, 6);
        sViewsWithIds.put(2131362346, 7);
        sViewsWithIds.put(2131362055, 8);
    }

    public FlowLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FlowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in slot order 5, 2, 8, 4, 7, 3, 6, 1, following its parameter
        // order rather than the id table.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (FlowLayout) bindings[2], (ImageView) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the scheduled executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
