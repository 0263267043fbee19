/*
 * Concrete TopbarPagerBinding whose layout has two top-level LinearLayouts, in slots 0 and 1, and
 * six id-matched views passed to the superclass. Nothing is bound to data. invalidateAll sets the
 * flag to 2, executeBindings clears it, and hasPendingBindings reports whether a pass is still
 * due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public class TopbarPagerBindingImpl extends TopbarPagerBinding {

    /**
     * Ids start at slot 2 because slots 0 and 1 belong to llTabs and llContent; six ids plus those
     * two give 8 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362317, 2);
        VIEW_IDS.put(2131362517, 3);
        VIEW_IDS.put(2131361931, 4);
        VIEW_IDS.put(2131362331, 5);
        VIEW_IDS.put(2131362366, 6);
        VIEW_IDS.put(2131362381, 7);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout llTabs;
    public final LinearLayout llContent;

    public TopbarPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private TopbarPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[4],
                (Topbar) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (WrapContentHeightViewpager) bindings[3]);
        this.llTabs = (LinearLayout) bindings[0];
        this.llTabs.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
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
            // Uses 2 rather than 1, but hasPendingBindings only tests for nonzero, so any nonzero
            // value marks a pending pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
