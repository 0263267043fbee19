package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.k.f_2;

import com.mivotec.study.R;

/**
 * Binding for a RelativeLayout holding two ImageViews; holds no variables, so there is nothing to
 * rebind.
 */
public class ImageRelativeLayoutBinding extends TwoImageRelativeBinding {

    /**
     * Slot indexes must stay below the size 3 passed in the constructor and match the casts there.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.picNoticePublishRemove, 1);
        viewIdToIndex.put(R.id.picNoticePublish, 2);
    }

    public ImageRelativeLayoutBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3,
                null, viewIdToIndex));
    }
    /**
     * bindings[2] and bindings[1] follow the slots in viewIdToIndex; bindings[0] is passed as the
     * RelativeLayout.
     */
    private ImageRelativeLayoutBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        e();
    }

    /**
     * Starts at -1 so d() reports pending work until a() clears it; e() sets it to 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void a() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        f();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
