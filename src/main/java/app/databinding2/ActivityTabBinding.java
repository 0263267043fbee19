/*
 * Binds a tab screen layout. A MagicIndicator and a CatchCrashViewPager go to
 * IndicatorPagerBinding2, and the LinearLayout root is kept here. With no variables or listeners,
 * the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public class ActivityTabBinding extends IndicatorPagerBinding2  {

    /**
     * The indicator maps to slot 1 and the pager to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362133, 1);
        sViewsWithIds.put(2131362515, 2);
    }


    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public ActivityTabBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MagicIndicator) bindings[1]
                , (CatchCrashViewPager) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding on the root lets the library return this instance when asked for
        // the root's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means a rebind is pending; the value itself is never inspected.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
