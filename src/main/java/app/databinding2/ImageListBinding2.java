/*
 * Concrete binding for the image-and-list layout. The public constructor maps the root's views
 * into three slots, and the private one passes slots 1 and 2 up as the image and the list and
 * keeps slot 0 as the root layout. The dirty flag only records whether a bind is pending;
 * executeBindings clears it and sets no view data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.study.R;

public class ImageListBinding2 extends ImageListBinding{

    //views
    @NonNull
    public final LinearLayout layoutRoot;

    //dirty flag
    public long dirtyFlags = -1;
    /**
     * Maps the image view to slot 1 and the list to slot 2 of the array that mapBindings returns.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
        ID_MAP.put(R.id.imageView,1);
        ID_MAP.put(R.id.rvContent,2);
    }

    public ImageListBinding2(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ID_MAP));
    }

    // the layout's views are mapped once and handed to the super constructor
    private ImageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent,root,0,(ImageView)bindings[1],(RecyclerView)bindings[2]);
        this.layoutRoot = (LinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, which replaces the initial -1 flag value.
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
