/*
 * Concrete HolderTopbarBinding for a layout with two top-level LinearLayouts held in slots 0 and
 * 1, which VIEW_IDS does not cover. A HolderView, a Topbar and seven TextViews are matched by id
 * and passed to the superclass. The views are looked up once, during construction. After that the
 * class keeps only a dirty flag, set by invalidateAll and cleared by executeBindings, because
 * nothing in the layout is bound to data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;

public class HolderTopbarBindingImpl extends HolderTopbarBinding {

    /**
     * Slots start at 2 because slots 0 and 1 hold llFirst and llSecond. Nine ids plus those two
     * give the 11 slots requested from mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362317, 2);
        VIEW_IDS.put(2131361999, 3);
        VIEW_IDS.put(2131362401, 4);
        VIEW_IDS.put(2131362359, 5);
        VIEW_IDS.put(2131362400, 6);
        VIEW_IDS.put(2131362370, 7);
        VIEW_IDS.put(2131362417, 8);
        VIEW_IDS.put(2131362412, 9);
        VIEW_IDS.put(2131362429, 10);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;

    public HolderTopbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private HolderTopbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (HolderView) bindings[3],
                (Topbar) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[10]);
        this.llFirst = (LinearLayout) bindings[0];
        // Both top-level layouts have their tags cleared once they are stored, as the root is in
        // the other bindings.
        this.llFirst.setTag(null);
        this.llSecond = (LinearLayout) bindings[1];
        this.llSecond.setTag(null);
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
