/*
 * Concrete binding for the list-with-header layout. The public constructor maps four view slots
 * from the root, and the private one passes slot 3 as the list, slot 1 as the content layout and
 * slot 2 as the top bar to the base, keeping slot 0 as a second layout. The flag only records that
 * a bind is pending; executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;

public class ListHeaderBinding2 extends ListHeaderBinding{

    //views
    @NonNull
    public final LinearLayout contentLayout2;

    //dirty flag
    public long dirtyFlags = -1;
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
        ID_MAP.put(R.id.topbar,2);
        ID_MAP.put(R.id.id_holder_view,3);
    }

    public ListHeaderBinding2(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, ID_MAP));
    }

    // the layout's views are mapped once and handed to the super constructor
    private ListHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent,root,0,(ListHolderView)bindings[3],(LinearLayout)bindings[1],(Topbar)bindings[2]);
        // contentLayout was assigned by the base constructor, so its tag can be cleared here.
        this.contentLayout.setTag(null);
        this.contentLayout2 = (LinearLayout)bindings[0];
        this.contentLayout2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x1, which replaces the -1 start value and schedules the first bind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }
}
