/*
 * Binds a LinearLayout root holding a MagicIndicator and a CatchCrashViewPager. mapBindings
 * collects three views: slot 1 goes to the superclass as the indicator, slot 2 as the pager, and
 * slot 0 stays here as rootLayout. Nothing is bound from variables, so the flag methods only
 * record whether a rebind is pending.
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

public class IndicatorPagerBinding extends MagicPagerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(2131362132, 1);
        VIEW_IDS.put(2131362516, 2);
    }

    public IndicatorPagerBinding(DataBindingComponent bindingComponent, View view) {
        // The array is built in the argument to this(...) because Java allows no statements before
        // the superclass constructor, which needs the views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private IndicatorPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MagicIndicator) bindings[1], (CatchCrashViewPager) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by, once the root has been found.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never asks for a rebind.
        return false;
    }
}
