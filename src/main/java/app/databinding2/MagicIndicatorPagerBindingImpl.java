/*
 * Concrete binding for the indicator-and-pager layout. It resolves four slots through the id table
 * and passes three views to MagicIndicatorPagerBinding. It keeps the root LinearLayout and uses
 * the shared dirty-flag cycle without binding any values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorPagerBindingImpl extends MagicIndicatorPagerBinding {
    /**
     * The indicator is slot 1, the pager slot 2 and the image slot 3. Slot 0 is the root and needs
     * no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362133, 1);
        sViewsWithIds.put(2131362515, 2);
        sViewsWithIds.put(2131362049, 3);
    }

    public MagicIndicatorPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MagicIndicatorPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the image from slot 3
        // comes first.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (MagicIndicator) bindings[1], (CatchCrashViewPager) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the binding tag from the root once it has been captured.
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to report.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any earlier flag value is replaced by the single
            // pending bit.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a bind only marks itself done.
            this.dirtyFlags = 0L;
        }

    }
}
