/*
 * Creates TabPagerBinding from an inflated LinearLayout root. The public constructor collects a
 * four-slot array through mapBindings, and the private constructor casts the slots and passes them
 * up. No variables are bound, so the dirty flag only says whether a pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPagerBindingImpl extends TabPagerBinding  {

    public long dirtyFlags = -1L;
    
    /**
     * Maps each view id to its slot; slot 0 is left for the root, which mapBindings fills without
     * an id entry.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        indexByViewId.put(R.id.id_holder_view, 1);
        indexByViewId.put(R.id.magicIndicator, 2);
        indexByViewId.put(R.id.viewPager, 3);
    }

    public TabPagerBindingImpl(
            DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, indexByViewId));
    }

    private TabPagerBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass as HolderView, MagicIndicator and CatchCrashViewPager,
        // in the same order as its parameters.
        super(component, root, 0 ,
                (HolderView)bindings[1], (MagicIndicator)bindings[2], (CatchCrashViewPager)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing reads the flag during a pass, so clearing it is the whole pass.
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
        return false;
    }
}
