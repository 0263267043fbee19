/*
 * Binds a card layout by mapping five ids into slots and handing them to LinearCardBinding, which
 * keeps iconLayout as container and text1 as label. No variables are bound, so executeBindings
 * only clears the dirty flag set by invalidateAll.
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

public class LinearCardBindingImpl extends LinearCardBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // iconLayout sits in slot 5 though it is passed second, so container comes from
        // bindings[5]; text1 in slot 1 becomes label.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.text1, 1);
        sViewIds.put(R.id.imageLayout, 2);
        sViewIds.put(R.id.icon, 3);
        sViewIds.put(R.id.text2, 4);
        sViewIds.put(R.id.iconLayout, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public LinearCardBindingImpl(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 6, null, sViewIds));
    }

    private LinearCardBindingImpl(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        super(defaultComponent,
                rootView,
                0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4]
        );
        // The layout root must be a LinearLayout for this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the data binding library find this binding from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

}
