/*
 * Binding for an icon-and-label layout with no binding expressions: the public constructor lets
 * mapBindings find the views, the private one passes the icon and label to
 * AbstractImageTextBinding and keeps the root LinearLayout, then invalidateAll marks the binding
 * dirty and requests a rebind that only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageTextBinding5 extends AbstractImageTextBinding {

    /**
     * Two view ids map to slots 1 and 2 of the three-element array from mapBindings; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362036, 1);
        sViewsWithIds.put(2131362037, 2);
    }

    public ImageTextBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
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
        // No observable fields are registered (the local field count passed up is 0), so every id
        // returns false and no field change triggers a rebind.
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
