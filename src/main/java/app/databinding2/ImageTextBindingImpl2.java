/*
 * Creates ImageTextBinding4 from an inflated FrameLayout root by mapping the title and icon views
 * by id into a three-slot array. Nothing is observed: invalidateAll sets the flag and schedules a
 * pass, and the pass just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class ImageTextBindingImpl2 extends ImageTextBinding4  {

    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final FrameLayout rootLayout;

    static {
        indexByViewId.put(R.id.titleText, 1);
        indexByViewId.put(R.id.iconView, 2);
    }

    public ImageTextBindingImpl2(
            DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, indexByViewId));
    }

    private ImageTextBindingImpl2(
            DataBindingComponent component, View root, Object[] bindings) {
        // The icon is in slot 2 and the title in slot 1, so they are swapped here to match the
        // superclass's icon-then-title order.
        super(component, root, 0 ,
                (ImageView)bindings[2], (TextView)bindings[1]);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        
        // Tags the root with this binding under the library's dataBinding key, which lets the
        // library find the binding from the view.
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
        // Reads the flag under the same lock that writes it; any nonzero value means a pass is
        // due.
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
