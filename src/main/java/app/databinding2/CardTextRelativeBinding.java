/*
 * Concrete binding for a card rooted in a RelativeLayout. It locates the card and seven text views
 * by id, hands them to its base class and marks itself dirty. No variables are bound, so a rebind
 * only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class CardTextRelativeBinding extends CardTextRelativeBase {
    
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 has no id entry and
     * holds the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.card, 1);
        viewsWithIds.put(R.id.res_created_at, 2);
        viewsWithIds.put(R.id.res_detail, 3);
        viewsWithIds.put(R.id.res_num, 4);
        viewsWithIds.put(R.id.res_status, 5);
        viewsWithIds.put(R.id.res_summary, 6);
        viewsWithIds.put(R.id.res_time, 7);
        viewsWithIds.put(R.id.res_title, 8);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0, which is when hasPendingBindings turns false.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout root;

    public CardTextRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8, one more than the largest index in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }
    private CardTextRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not slot order: the card (1), then detail
        // (3), num (4), status (5), summary (6), created_at (2), time (7) and title (8).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, not the field, so the keyed tag goes on the view
        // passed in and lets the library find this binding from it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
