/*
 * Builds an InputBinding for a search input layout and tracks only whether a binding pass is
 * pending. The public constructor maps the root and the input view into an array. The private one
 * passes the EditText up and tags the root, and invalidateAll then schedules the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

/**
 * Binds the search layout: slot 0 is the root LinearLayout and slot 1 the view with id
 * etInputAnswer. Nothing is observed, so a pass only clears dirtyFlags.
 */
public class SearchInputBindingImpl extends InputBinding  {

    /**
     * Begins as -1L, all bits set; invalidateAll in the constructor lowers it to 1 before any
     * pass.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        indexByViewId.put(R.id.etInputAnswer, 1);
    }

    public SearchInputBindingImpl(
            DataBindingComponent component, View root) {
        // Null means the layout has no included layouts, so only the root and the id-mapped
        // EditText are found.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, indexByViewId));
    }

    private SearchInputBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0 ,
                (EditText)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this clear from interleaving with invalidateAll writing the flag from
        // another thread.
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
