/*
 * Concrete FragmentRankingTestBinding that locates a HolderView, a RecyclerView and a set of
 * image, layout and text views under a FrameLayout root and passes them to the superclass. The
 * public constructor has mapBindings fill a 13-slot array, and the private constructor casts each
 * slot and calls super. There are no expressions to evaluate, so the dirty-flag methods only
 * record whether invalidateAll has run since the last executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;

public class HolderRecyclerBindingImpl extends FragmentRankingTestBinding {

    /**
     * Twelve ids map to slots 1 through 12; slot 0 is the root, so mapBindings is asked for 13
     * slots. The slot numbers do not follow the superclass's argument order, which is why the
     * private constructor reads them out of sequence.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131361999, 1);
        VIEW_IDS.put(2131362211, 2);
        VIEW_IDS.put(2131362096, 3);
        VIEW_IDS.put(2131362388, 4);
        VIEW_IDS.put(2131362038, 5);
        VIEW_IDS.put(2131362095, 6);
        VIEW_IDS.put(2131362386, 7);
        VIEW_IDS.put(2131362387, 8);
        VIEW_IDS.put(2131362054, 9);
        VIEW_IDS.put(2131362385, 10);
        VIEW_IDS.put(2131362393, 11);
        VIEW_IDS.put(2131362051, 12);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout layout_root;

    public HolderRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    /**
     * Each cast must match the view class in the layout; a mismatch throws ClassCastException
     * during construction.
     */
    private HolderRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (HolderView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[12],
                (ImageView) bindings[9],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[11]);
        this.layout_root = (FrameLayout) bindings[0];
        this.layout_root.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
