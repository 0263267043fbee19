/*
 * Concrete binding for the flow-layout card. It captures seven views through an id table, passes
 * six of them to FlowLayoutCardBinding and keeps the root FrameLayout. With no variables to bind,
 * the dirty flag only tracks whether the first bind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.flowlayoutlibrary.FlowLayout;

public class FlowLayoutCardBindingImpl extends FlowLayoutCardBinding {
    /**
     * Slot table for mapBindings. For example, the id put at slot 2 is passed as tipsText and so
     * ends up in noteText.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts non-zero so hasPendingBindings reports true until executeBindings has run once.
     */
    public long dirtyFlags;
    public final FrameLayout frameLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361930, 1);
        sViewsWithIds.put(2131362457, 2);
        sViewsWithIds.put(2131362389, 3);
        sViewsWithIds.put(2131361980, 4);
        sViewsWithIds.put(2131362452, 5);
        sViewsWithIds.put(2131362382, 6);
    }

    public FlowLayoutCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FlowLayoutCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FlowLayout is slot 4 and the three labelled text views are slots 3, 5 and 2. Slot 6
        // fills the first TextView parameter.
        super(bindingComponent, root, 0, (CardView) bindings[1], (FlowLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the layout's binding tag now that the root view is captured.
        this.frameLayout.setTag((Object) null);
        // Registers this binding on the root view so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a bind only clears the pending flag.
            this.dirtyFlags = 0L;
        }

    }
}
