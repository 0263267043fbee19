/*
 * Binds the input bar layout by mapping six ids into slots and passing the views to
 * SearchBarBinding under other names. No variables are bound, so the dirty flag only tracks
 * whether a requested rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;

public class SearchBarBindingImpl extends SearchBarBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.topbar, 1);
        sViewIds.put(R.id.inputSecond, 2);
        sViewIds.put(R.id.inputFirst, 3);
        sViewIds.put(R.id.iconSecond, 4);
        sViewIds.put(R.id.iconFirst, 5);
        sViewIds.put(R.id.title, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public SearchBarBindingImpl(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 7, null, sViewIds));
    }

    private SearchBarBindingImpl(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        // Names change on the way: inputFirst (slot 3) becomes etContent, inputSecond (2) etTitle,
        // iconFirst (5) ivInputEnter, iconSecond (4) ivInputRetract and title (6) tvWordCount.
        super(defaultComponent, rootView, 0,
                (EditText) bindings[3],
                (EditText) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (Topbar) bindings[1],
                (TextView) bindings[6]
        );
        // The layout root must be a LinearLayout for this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first rebind, which executeBindings answers by
        // clearing it.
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
