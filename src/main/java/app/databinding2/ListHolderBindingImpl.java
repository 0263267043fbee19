/*
 * Concrete binding for a layout with a LinearLayout and one ListHolderView: mapBindings fills a
 * two-slot array, slot 0 becomes mboundView0 and slot 1 goes up to ListHolderBinding4. No
 * variables are bound, so the single dirty flag only records that the first executeBindings pass
 * is still due, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListHolderBindingImpl extends ListHolderBinding4  {

    /**
     * The one entry sends the view with id 2131361999 to slot 1, which the private constructor
     * casts to ListHolderView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361999, 1);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public ListHolderBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListHolderBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // A local field count of 0 matches onFieldChange returning false: nothing is observed.
        super(bindingComponent, root, 0, (com.mellaro.refreshlayoutlibrary.ListHolderView) bindings[1]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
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

    /**
     * No variable id is accepted, so every call returns false and leaves the binding unchanged.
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
