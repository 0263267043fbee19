/*
 * Binds a FrameLayout-rooted layout holding a HolderView, a RecyclerView and a list icon, mapping
 * them by id into slots and passing them to HolderRecyclerBinding. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.R;

public class HolderRecyclerBindingImpl2 extends HolderRecyclerBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots follow the order here, not the constructor's: listIcon is slot 3 but is passed
        // second, as icon, and recyclerView from slot 2 is passed last.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.id_holder_view, 1);
        sViewIds.put(R.id.recyclerView, 2);
        sViewIds.put(R.id.listIcon, 3);
    }
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public HolderRecyclerBindingImpl2(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 4, null, sViewIds));
    }

    private HolderRecyclerBindingImpl2(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        super(defaultComponent, rootView, 0,
                (HolderView) bindings[1],
                (ImageView) bindings[3],
                (RecyclerView) bindings[2]
        );
        // Slot 0 is the root; the cast requires it to be a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first rebind, whose executeBindings call only
        // clears it again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
