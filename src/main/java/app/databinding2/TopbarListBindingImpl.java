/*
 * Concrete binding for a layout with a LinearLayout at slot 0 whose four other views are located
 * by id into slots 1 to 4 and passed up to TopbarListBinding. No variables or expressions exist,
 * so bit 0x2, set by invalidateAll, only marks the first executeBindings pass as due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.topbarlibrary.Topbar;

public class TopbarListBindingImpl extends TopbarListBinding  {

    /**
     * Ids map to slots 1 to 4, which the constructor casts as slot 1 the Topbar, 2 the EditText, 3
     * the RecyclerView and 4 the title TextView, so changing a slot here means changing the
     * matching cast too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362317, 1);
        sViewsWithIds.put(2131361956, 2);
        sViewsWithIds.put(2131362206, 3);
        sViewsWithIds.put(2131362364, 4);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public TopbarListBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Five slots: the LinearLayout at index 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TopbarListBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0, (EditText) bindings[2], (RecyclerView) bindings[3], (Topbar) bindings[1], (TextView) bindings[4]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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

    /**
     * Accepts no variable id and always returns false.
     */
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
        // Taking and clearing the snapshot is the whole pass, and afterwards hasPendingBindings
        // returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
