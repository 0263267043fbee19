/*
 * Binds a stats layout holding six texts, statText1 to statText6, mapping them by id to slots 1 to
 * 6 and passing them in that order to TextStatsBase. No variables are bound, so executeBindings
 * only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class TextStatsBindingImpl extends TextStatsBase {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.statText1, 1);
        sViewIds.put(R.id.statText2, 2);
        sViewIds.put(R.id.statText3, 3);
        sViewIds.put(R.id.statText4, 4);
        sViewIds.put(R.id.statText5, 5);
        sViewIds.put(R.id.statText6, 6);
    }
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public TextStatsBindingImpl(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        // Seven slots: the root at 0 plus the six texts.
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 7, null, sViewIds));
    }

    private TextStatsBindingImpl(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        super(defaultComponent, rootView, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        // Slot 0 is the root; the cast requires it to be a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the data binding library find this binding from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Nothing is bound, so executing only clears the flag that hasPendingBindings
                // reports.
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
