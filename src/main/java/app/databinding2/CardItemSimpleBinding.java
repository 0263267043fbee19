/*
 * Binding for the card item layout with seven mapped views and no binding expressions: the public
 * constructor collects the views through mapBindings, the private one hands slots 1 to 7 to
 * AbstractCardItemBinding and keeps slot 0 as the root layout, then invalidateAll marks it dirty
 * and requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CardItemSimpleBinding extends AbstractCardItemBinding {

    /**
     * View id to array slot for mapBindings; with an array size of 8, slot 0 is the root and the
     * seven ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361931, 1);
        sViewsWithIds.put(2131362288, 2);
        sViewsWithIds.put(2131362289, 3);
        sViewsWithIds.put(2131362410, 4);
        sViewsWithIds.put(2131362430, 5);
        sViewsWithIds.put(2131362458, 6);
        sViewsWithIds.put(2131362449, 7);
    }

    public CardItemSimpleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardItemSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label parameter receives slot 7 and the tint parameter slot 6.
        super(bindingComponent, root, 0, (CardView) bindings[1], (View) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the data binding tag, which is where the
        // library looks up an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
