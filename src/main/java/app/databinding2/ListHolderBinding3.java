/*
 * Binding for a layout whose root view is itself the ListHolderView. mapBindings with one slot and
 * no id map returns that root, which goes straight to the base constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public class ListHolderBinding3 extends ListHolderBaseBinding  {

    public ListHolderBinding3(DataBindingComponent binderComponent, View root) {
        super(binderComponent, root, 0,
                (ListHolderView) mapBindings(binderComponent, root, 1, null, null)[0]);
        // Clears the plain tag used to find the view. The keyed dataBinding tag set on the same
        // root next is a separate tag.
        this.idHolderView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * No data is bound, so executing only resets the flags set by invalidateAll.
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
