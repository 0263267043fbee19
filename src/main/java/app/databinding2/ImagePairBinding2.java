/*
 * Binds a RelativeLayout root holding two ImageViews onto the ImagePanelBinding fields rlImg,
 * ivDeleteImg and ivImg. mapBindings fills a three-slot array with the root at slot 0 and the two
 * id-mapped views at slots 1 and 2. The layout binds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set and clear a single dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImagePairBinding2 extends ImagePanelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1, which stays
     * until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131362030, 1);
        VIEW_IDS.put(2131362028, 2);
    }

    public ImagePairBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ImagePairBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes ivDeleteImg and slot 1 ivImg, following the superclass parameter
        // order. Keep this pairing when editing the id map.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.rlImg.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can call for a
        // rebind.
        return false;
    }
}
