/*
 * Binds a layout holding two ImageViews inside a RelativeLayout and hands those views to the
 * superclass. No variables are bound, so the rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.mivotec.study.R;

public class ImageRelativeLayoutBinding extends TwoImageRelativeBinding {

    /**
     * Maps the two image ids to their slots in the three-slot array built by mapBindings; slot 0
     * is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.picNoticePublishRemove, 1);
        viewIdToIndex.put(R.id.picNoticePublish, 2);
    }

    public ImageRelativeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, viewIdToIndex));
    }
    /**
     * Slots 2 and 1 go to the superclass in that order, ahead of the root at slot 0.
     */
    private ImageRelativeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.root.setTag(null);
        // Tagging the root with dataBinding lets DataBindingUtil.getBinding(root) return this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * Starts at -1 so hasPendingBindings() reports pending work until executeBindings() clears it;
     * invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
                dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returning false means no field change ever triggers a rebind; nothing observable is bound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
