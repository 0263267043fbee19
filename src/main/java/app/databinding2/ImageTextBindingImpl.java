/*
 * Binds a FrameLayout-rooted layout to ImageTextBinding3. mapBindings fills four slots: the id
 * table places the views in slots 1 to 3, and slot 0, the FrameLayout, is found by tag and kept as
 * rootLayout. Slots go to the superclass out of order, with slot 3 as rightImage and slot 2 as
 * label. No values are bound, so the dirty flag only tracks whether a pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ImageTextBindingImpl extends ImageTextBinding3  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362019, 1);
        viewIds.put(2131362390, 2);
        viewIds.put(2131362022, 3);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
