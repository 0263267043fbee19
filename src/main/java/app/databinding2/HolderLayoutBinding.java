/*
 * Binds a layout whose only mapped child is the ListHolderView with id id_holder_view, passing it
 * to ListHolderBinding and keeping the LinearLayout root. No variables are bound, so the dirty
 * flag only records that a rebind was requested and not yet run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mivotec.study.R;

public class HolderLayoutBinding extends ListHolderBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slot 0 is the root and id_holder_view fills slot 1, which is why mapBindings is asked
        // for 2 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.id_holder_view, 1);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public HolderLayoutBinding(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 2, null, sViewIds));
    }

    private HolderLayoutBinding(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        super(defaultComponent, rootView, 0,
                (ListHolderView) bindings[1]
        );
        // The cast requires the layout root to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the data binding library can find it from the
        // view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Nothing is bound, so executing only clears the flag that hasPendingBindings
                // reports.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
    }

}
