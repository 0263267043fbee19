/*
 * Fills HolderTopbarDetailBinding from an inflated view tree. mapBindings collects 8 views into an
 * array: the six id-mapped ones in slots 2 to 7 go to the superclass, and the FrameLayout and
 * LinearLayout in slots 0 and 1 are kept here. The root view is tagged with this binding, and
 * invalidateAll then marks a pass as pending. Since nothing is bound, executeBindings only clears
 * mDirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public class HolderTopbarDetailBindingImpl extends HolderTopbarDetailBinding  {

    /**
     * Keys are view ids and values are slot indexes. An id missing from the inflated tree leaves
     * its slot null, and the cast in the private constructor then passes that null on to the
     * superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362317, 2);
        viewIds.put(2131361999, 3);
        viewIds.put(2131362518, 4);
        viewIds.put(2131362082, 5);
        viewIds.put(2131362029, 6);
        viewIds.put(2131362366, 7);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final LinearLayout footerLayout;

    public HolderTopbarDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private HolderTopbarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HolderView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (Topbar) bindings[2]
            , (TextView) bindings[7]
            , (WrapContentHeightViewpager) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup of the root's
        // binding can return this instance.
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
