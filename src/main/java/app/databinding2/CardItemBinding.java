/*
 * Concrete binding for the card item layout, with no binding expressions: the public constructor
 * has mapBindings collect nine views into an array, the private one casts them into the parent's
 * view fields and keeps the root layout, then invalidateAll schedules a first pass. dirtyFlags is
 * the only state; invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it
 * without touching any view.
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

public class CardItemBinding extends CardStatsBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root view, so
     * the eight ids fill slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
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
        sViewsWithIds.put(2131362436, 8);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slots 8, 7 and 6 go to the last three view
        // parameters, in that order.
        super(bindingComponent, root, 0, (CardView) bindings[1], (View) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
