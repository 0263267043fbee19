/*
 * Binds a RelativeLayout root with a Topbar and a CatchCrashViewPager. mapBindings fills a
 * three-slot array using VIEW_IDS; the Topbar in slot 2 and the pager in slot 1 go to
 * TopbarPagerBinding2, and slot 0 is kept as rootLayout. No variables are bound, so the flag
 * methods only record whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.CatchCrashViewPager;

public class TopbarPagerBinding3 extends TopbarPagerBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        VIEW_IDS.put(2131362519, 1);
        // SettingBinding2 maps the same id to its Topbar slot, so both layouts give their Topbar
        // this one id.
        VIEW_IDS.put(2131362317, 2);
    }

    public TopbarPagerBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private TopbarPagerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, Topbar before pager, which is the reverse of
        // their slot numbers.
        super(bindingComponent, view, 0, (Topbar) bindings[2], (CatchCrashViewPager) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}
