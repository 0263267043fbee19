/*
 * Search screen binding. The constructors map four view slots, pass slot 2 as the input, slot 3 as
 * the list and slot 1 as the top bar to the base, and keep slot 0 as the root layout. The flag
 * only records that a bind is pending; executeBindings clears it and sets nothing on any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;

public class SearchListBinding2 extends SearchListBinding {

    //views
    @NonNull
    public final LinearLayout layoutRoot;

    public long dirtyFlags = -1;

    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        // The three ids fill slots 1 to 3, which leaves slot 0 for the root view.
        ID_MAP.put(R.id.topbar, 1);
        ID_MAP.put(R.id.etSearchContent, 2);
        ID_MAP.put(R.id.recyclerView, 3);
    }

    public SearchListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, ID_MAP));
    }

    // the layout's views are mapped once and handed to the super constructor
    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2], (RecyclerView) bindings[3], (Topbar) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 start value with 0x1 and schedules the first bind.
        invalidateAll();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
