/*
 * Wraps an inflated layout as a TopbarBinding, with a dirty flag that only records whether a
 * binding pass is pending. The public constructor gathers a three-slot view array. The private one
 * casts it, passes two views up and tags the root with this binding, then schedules the first
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;

/**
 * Binds a root LinearLayout holding the views with ids topbar (slot 1) and complainList (slot 2).
 * No values are observed.
 */
public class TopbarFrameBindingImpl extends TopbarBinding  {

    /**
     * Set to 1 by invalidateAll and back to 0 by each pass.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        indexByViewId.put(R.id.topbar, 1);
        indexByViewId.put(R.id.complainList, 2);
    }

    public TopbarFrameBindingImpl(
            DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, indexByViewId));
    }

    private TopbarFrameBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        // The complainList view in slot 2 is cast to FrameLayout and passed before the Topbar in
        // slot 1; a different view type in the layout would fail this cast.
        super(component, root, 0 ,
                (FrameLayout)bindings[2], (Topbar)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // From here until executeBindings runs, hasPendingBindings returns true.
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
