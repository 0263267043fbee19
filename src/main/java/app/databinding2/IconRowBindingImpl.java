/*
 * Builds IconRowBinding from an inflated ConstraintLayout root. The public constructor maps the
 * views into a four-slot array, and the private one casts each slot to its type. No data is bound,
 * so each binding pass only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class IconRowBindingImpl extends IconRowBinding  {

    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    static {
        indexByViewId.put(R.id.rowLayout, 1);
        indexByViewId.put(R.id.rowIcon, 2);
        indexByViewId.put(R.id.labelText, 3);
    }

    public IconRowBindingImpl(
            DataBindingComponent component, View root) {
        // Slot 0 is the root; rowLayout, rowIcon and labelText fill slots 1 to 3 through
        // indexByViewId.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, indexByViewId));
    }

    private IconRowBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0 ,
                (ImageView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
