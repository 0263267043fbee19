/*
 * Binding for a LinearLayout with two text views, located by id and handed to the TwoTextBinding2
 * base. Nothing is bound from data, so its update cycle only sets and clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TextPairLinearBinding extends TwoTextBinding2  {

    public final LinearLayout rootLayout;
    /**
     * Maps the two text ids to slots 1 and 2 of a three-slot array; the root in slot 0 is found by
     * its tag.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362455, 1);
        viewIds.put(2131362456, 2);
    }
    public TextPairLinearBinding(DataBindingComponent binderComponent, View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 3, null, viewIds));
    }
    private TextPairLinearBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        super(binderComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * With no expressions to evaluate, executing only resets dirtyFlags, which ends the pending
     * state set by invalidateAll.
     */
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
