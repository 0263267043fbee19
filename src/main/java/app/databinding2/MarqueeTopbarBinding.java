/*
 * Binding for a layout with a Topbar, a linear container, a MarqueeView and a CatchCrashViewPager,
 * without binding expressions: the public constructor has mapBindings gather five views by id, the
 * private one hands slots 1 to 4 to AbstractMarqueeViewPagerBinding and keeps slot 0 as the root,
 * and invalidateAll requests the first rebind, which only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.topbarlibrary.Topbar;
import com.sunfusheng.marqueeview.MarqueeView;
import com.mivotec.library.common.widget.CatchCrashViewPager;

public class MarqueeTopbarBinding extends AbstractMarqueeViewPagerBinding {

    /**
     * Four ids fill slots 1 to 4 of the five-element array; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362317, 1);
        sViewsWithIds.put(2131362098, 2);
        sViewsWithIds.put(2131362148, 3);
        sViewsWithIds.put(2131362519, 4);
    }

    public MarqueeTopbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MarqueeTopbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is container (slot 2), marquee (3), topbar (1) and view pager (4), so the
        // slots are not in parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (MarqueeView) bindings[3], (Topbar) bindings[1], (CatchCrashViewPager) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
