/*
 * Binds a card layout whose twelve views are found once by mapBindings: slot 0 is the
 * RelativeLayout mboundView0, and slots 1 to 11 come from the ids registered in sViewsWithIds and
 * are handed to CardGridBaseBinding. No variables or expressions are bound, so the single dirty
 * flag only records whether the first executeBindings pass is still due: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mivotec.study.R;

public class CardLayoutBinding extends CardGridBaseBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills, and the slot numbers must
     * match the indexes read in the private constructor; for example, R.id.total goes to slot 11,
     * which is cast to TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.drag_handle, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.book_name, 4);
        sViewsWithIds.put(R.id.card_add, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.card_sub, 7);
        sViewsWithIds.put(R.id.card_current, 8);
        sViewsWithIds.put(R.id.left, 9);
        sViewsWithIds.put(R.id.right, 10);
        sViewsWithIds.put(R.id.total, 11);
    }

    public long mDirtyFlags = -1L;

    public CardLayoutBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Twelve covers index 0 for mboundView0 plus the eleven id slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CardLayoutBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slots are passed in the base constructor's parameter order rather than slot order (1, 5,
        // 7, 2, 3, 10, 11, 9, 4, 6, 8), and each cast must match the view type the layout declares
        // for that id or construction throws ClassCastException; the 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0, (CardView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (View) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8]
        );

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock is the whole pass, since nothing is bound,
        // and afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
