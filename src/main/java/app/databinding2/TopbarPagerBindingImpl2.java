/*
 * Builds TopbarPagerBinding4 from an inflated RelativeLayout root, finding the pager and the
 * Topbar by id. The public constructor gets the view array from mapBindings, and the private one
 * casts it, tags the root and calls invalidateAll. No data is bound, so the later pass just clears
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.R;

public class TopbarPagerBindingImpl2 extends TopbarPagerBinding4  {

    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final RelativeLayout rootLayout;

    static {
        // The view with id vpAdvert takes slot 1 and becomes the superclass's viewPager; topbar
        // takes slot 2.
        indexByViewId.put(R.id.vpAdvert, 1);
        indexByViewId.put(R.id.topbar, 2);
    }

    public TopbarPagerBindingImpl2(
            DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, indexByViewId));
    }

    private TopbarPagerBindingImpl2(
            DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the Topbar before the pager.
        super(component, root, 0 ,
                (Topbar)bindings[2], (CatchCrashViewPager)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is registered, so no change is handled here.
        return false;
    }
}
