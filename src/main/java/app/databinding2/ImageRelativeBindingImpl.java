/*
 * Concrete binding for the two-image layout. mapBindings locates seven views, six are passed to
 * ImageRelativeBinding and the root LinearLayout is kept here. No variables are bound, so
 * executeBindings only clears the flag that the constructor's invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageRelativeBindingImpl extends ImageRelativeBinding {
    /**
     * Links view ids to slots. Because slot order and field order cross, the id put at slot 3 ends
     * up in secondLayout and the one at slot 5 in firstLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    public final LinearLayout rootLayout;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362339, 1);
        sViewsWithIds.put(2131362481, 2);
        sViewsWithIds.put(2131362197, 3);
        sViewsWithIds.put(2131362025, 4);
        sViewsWithIds.put(2131362196, 5);
        sViewsWithIds.put(2131362026, 6);
    }

    public ImageRelativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageRelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 4 goes to firstImage, slot 6 to secondImage, slot 5 to firstLayout,
        // slot 3 to secondLayout, and slots 1 and 2 to the two texts.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets the library retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is what makes hasPendingBindings return false after the first bind.
            this.dirtyFlags = 0L;
        }

    }
}
