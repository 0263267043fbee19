/*
 * Binding for a FrameLayout holding two text views, which are located by id and stored by the base
 * binding. No values are bound, so execution only clears the dirty flags that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class FrameTextBinding extends TwoTextBaseBinding  {

    /**
     * Maps the two text view ids to bindings slots 1 and 2; slot 0 is the root frame, found by its
     * tag.
     */
    public static final SparseIntArray viewIds;
    public final FrameLayout frameLayout;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362355, 1);
        viewIds.put(2131362361, 2);
    }
    public FrameTextBinding(DataBindingComponent binderComponent, View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 3, null, viewIds));
    }
    private FrameTextBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        super(binderComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.frameLayout = ((FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and requests a rebind, so the binding reports pending until the first
        // executeBindings resets the flags.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
