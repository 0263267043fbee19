/*
 * Binding for a layout of three text views in a FrameLayout, with no binding expressions: the
 * public constructor has mapBindings gather four views by id, the private one passes the three
 * text views to AbstractThreeTextBinding and keeps slot 0 as the root, then invalidateAll requests
 * a rebind that only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ThreeTextBinding2 extends AbstractThreeTextBinding {

    /**
     * Three ids fill slots 1 to 3 of the four-element array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362328, 1);
        sViewsWithIds.put(2131362327, 2);
        sViewsWithIds.put(2131362360, 3);
    }

    public ThreeTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ThreeTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstText gets slot 2 and secondText slot 1, so the first two ids in the table are
        // swapped relative to the parent's fields; thirdText is slot 3.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);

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
            this.dirtyFlags = 0L;
        }
    }
}
