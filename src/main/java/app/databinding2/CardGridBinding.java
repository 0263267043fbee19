/*
 * Binding for a card grid layout with no bound expressions. It locates ten views, passes nine of
 * them to the base binding and keeps only the root RelativeLayout itself. Each update just clears
 * the dirty flags, which still drive hasPendingBindings between invalidateAll and the next
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CardGridBinding extends CardGridBaseParent  {

    /**
     * Maps each layout view id to its slot in the ten-entry bindings array. Slot 0, the root, has
     * no entry because it is found through its binding tag.
     */
    public static final SparseIntArray viewIds;
    public final RelativeLayout rootLayout;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131361931, 1);
        viewIds.put(2131362413, 2);
        viewIds.put(2131362396, 3);
        viewIds.put(2131362397, 4);
        viewIds.put(2131362398, 5);
        viewIds.put(2131362399, 6);
        viewIds.put(2131362414, 7);
        viewIds.put(2131362115, 8);
        viewIds.put(2131362454, 9);
    }
    public CardGridBinding(DataBindingComponent binderComponent, View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 10, null, viewIds));
    }
    private CardGridBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        // Slots are passed in base-parameter order, not by index: slot 8 goes in as the
        // LinearLayout, and slots 3 to 6 come before 2, 7 and 9 among the text views.
        super(binderComponent, root, 0,
                (CardView) bindings[1],
                (LinearLayout) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[9]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Nothing is bound from data, so executing only resets dirtyFlags to 0 and ends the pending
     * state.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
