/*
 * Binds a CardView-rooted layout onto ComplainContentBinding. mapBindings fills eleven slots: the
 * id table places ten views in slots 1 to 10, and the CardView in slot 0 is found by tag and kept
 * as rootLayout. The superclass takes three ImageViews from slots 4, 3 and 1, a RecyclerView from
 * slot 6, and six TextViews from slots 9, 5, 10, 2, 8 and 7. invalidateAll sets the single dirty
 * bit, and executeBindings clears it without writing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerCardBindingImpl extends ComplainContentBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362038, 1);
        viewIds.put(2131362392, 2);
        viewIds.put(2131362035, 3);
        viewIds.put(2131362027, 4);
        viewIds.put(2131362351, 5);
        viewIds.put(2131362205, 6);
        viewIds.put(2131362459, 7);
        viewIds.put(2131362454, 8);
        viewIds.put(2131362347, 9);
        viewIds.put(2131362378, 10);
    }
    public long mDirtyFlags = -1L;
    public final CardView rootLayout;

    public RecyclerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 11 covers slot 0 plus the ten slots named in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private RecyclerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets a lookup on that view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
