/*
 * Binds a LinearLayout card row of image, title, summary and right arrow. Ids map to slots 1 to 4,
 * the views go to LayoutCardBinding, and the container is kept here. No variables are bound, so
 * executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class ImageTextLinearBinding extends LayoutCardBinding {
    
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // card_image is 1, res_right_arrow 2, card_summary 3 and card_title 4; the constructor
        // reads these exact indices.
        viewsWithIds.put(R.id.card_image, 1);
        viewsWithIds.put(R.id.res_right_arrow, 2);
        viewsWithIds.put(R.id.card_summary, 3);
        viewsWithIds.put(R.id.card_title, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;

    public ImageTextLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private ImageTextLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is title (4), summary (3), image (1), then the arrow (2) cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The container is slot 0, the root, cast to LinearLayout.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Pending from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
