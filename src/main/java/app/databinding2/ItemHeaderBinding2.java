/*
 * Binds a header item with two texts and an icon inside an image layout, mapping them by id and
 * handing them to ImageTextBinding2 while keeping the LinearLayout root. No variables are bound,
 * so the dirty flag only tells whether a requested rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class ItemHeaderBinding2 extends ImageTextBinding2 {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots: text1 1, imageLayout 2, icon 3, text2 4; with the root at 0, mapBindings needs 5
        // slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.text1, 1);
        sViewIds.put(R.id.imageLayout, 2);
        sViewIds.put(R.id.icon, 3);
        sViewIds.put(R.id.text2, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ItemHeaderBinding2(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 5, null, sViewIds));
    }

    private ItemHeaderBinding2(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        // The parent takes icon, imageLayout, text1, text2, so the slots are read in the order 3,
        // 2, 1, 4.
        super(defaultComponent, rootView, 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind, which executeBindings answers by
        // clearing the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
    }

}
