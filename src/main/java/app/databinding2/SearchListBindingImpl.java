/*
 * Fills SearchListBinding3 from an inflated tree. mapBindings gathers five slots: three come from
 * the id table, and the root LinearLayout in slot 0 and the LinearLayout in slot 1 are found by
 * tag. Slot 1 goes to the superclass as emptyLayout rather than being kept here. A pass only
 * clears the dirty bit that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public class SearchListBindingImpl extends SearchListBinding3  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131361999, 2);
        viewIds.put(2131361953, 3);
        viewIds.put(2131362433, 4);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ListHolderView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            );
        // emptyLayout is a superclass field already assigned by the call above, so its tag can be
        // cleared here. Slot 1 is not in viewIds, so mapBindings found it by that tag.
        this.emptyLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
