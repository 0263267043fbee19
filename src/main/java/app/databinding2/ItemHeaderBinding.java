/*
 * Header-item binding built on the two-text base. It maps five view slots, hands slots 4 and 3 to
 * the base as its first and second text, and keeps the root, an image and a frame itself. Its only
 * bind work is loading a drawable resource into the image whenever flag 0x1 is set. Only
 * invalidateAll sets that flag, so the load happens on the first bind and after each full
 * invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.mivotec.study.R;

import common.util.JsonUtils;

public class ItemHeaderBinding extends TwoTextBinding {

    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        // tv_tab fills slot 3 and tv_tip fills slot 4, so the base's firstText is tv_tip and its
        // secondText is tv_tab.
        ID_MAP.put(R.id.tv_tab, 3);
        ID_MAP.put(R.id.tv_tip, 4);
    }

    // views
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;

    // dirty flag
    public long dirtyFlags = -1;

    public ItemHeaderBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, ID_MAP));
    }

    // the layout's views are mapped once and handed to the super constructor
    private ItemHeaderBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (TextView) bindings[4], (TextView) bindings[3]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, then acted on outside it, so a mark set
        // during this bind waits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            JsonUtils.loadImage(this.imageView, null, 0f, getDrawableFromResource(imageView, R.drawable.ic_launcher_background), null);
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
