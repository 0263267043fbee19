/*
 * Fills HolderListBinding from an inflated root by looking up its views, and keeps a dirty-flag
 * word that only records whether a binding pass is due. The public constructor maps the views into
 * an array and hands it to the private one. invalidateAll schedules a pass, and executeBindings
 * clears the flag. No data is observed, so a pass changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.R;

public class HolderListBindingImpl2 extends HolderListBinding  {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        indexByViewId.put(R.id.id_holder_view, 1);
        indexByViewId.put(R.id.rvList, 2);
    }

    public HolderListBindingImpl2(
            DataBindingComponent component, View root) {
        // Three slots: 0 is the root, and 1 and 2 are the views found by the ids in indexByViewId;
        // null means no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, indexByViewId));
    }

    private HolderListBindingImpl2(
            DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0 ,
                (HolderView)bindings[1], (RecyclerView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
