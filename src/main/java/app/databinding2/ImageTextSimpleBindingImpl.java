/*
 * Maps a three-view layout onto ImageTextSimpleBinding. In the array mapBindings returns, slots 1
 * and 2 come from the id table and go to the superclass, while slot 0, the FrameLayout root, is
 * reached by tag and kept here. invalidateAll marks one pending pass and executeBindings clears
 * it; with nothing bound, that reset is the whole pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageTextSimpleBindingImpl extends ImageTextSimpleBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362019, 1);
        viewIds.put(2131362390, 2);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public ImageTextSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 3 covers slot indexes 0 to 2, the largest index used by viewIds and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private ImageTextSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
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
        // No observable fields are registered, as the 0 field count passed to the superclass
        // shows, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
