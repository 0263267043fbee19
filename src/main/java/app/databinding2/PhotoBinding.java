/*
 * Binding for a photo layout with no binding expressions: the public constructor lets mapBindings
 * find the PhotoView and ProgressBar by id, the private one hands them to AbstractPhotoBinding and
 * keeps the root FrameLayout, then invalidateAll marks the binding dirty and requests a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoBinding extends AbstractPhotoBinding {

    /**
     * Two ids map to slots 1 and 2 of the three-element array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362175, 1);
        sViewsWithIds.put(2131362178, 2);
    }

    public PhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PhotoView comes from slot 1 and the ProgressBar from slot 2, matching the order of the
        // two ids in the table.
        super(bindingComponent, root, 0, (PhotoView) bindings[1], (ProgressBar) bindings[2]);

        this.rootLayout = (FrameLayout) bindings[0];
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
            // The layout has no expressions, so clearing the flags is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }
}
