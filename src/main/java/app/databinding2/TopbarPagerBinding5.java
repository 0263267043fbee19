/*
 * Binding for a layout with a topbar, holder view, MagicIndicator and CatchCrashViewPager. All
 * four are located by id and handed to the HolderTopbarPagerBinding2 base; only the root
 * LinearLayout is kept here. No data is bound, so each update only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopbarPagerBinding5 extends HolderTopbarPagerBinding2  {

    /**
     * Maps the four view ids to slots 1 to 4 of a five-slot array; slot 0 is the root, found by
     * its tag.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362317, 1);
        viewIds.put(2131361999, 2);
        viewIds.put(2131362133, 3);
        viewIds.put(2131362515, 4);
    }
    public TopbarPagerBinding5(DataBindingComponent binderComponent, View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 5, null, viewIds));
    }
    private TopbarPagerBinding5(DataBindingComponent binderComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order (holder, indicator, topbar, pager), so slot 2
        // is passed first and slot 1 third.
        super(binderComponent, root, 0,
                (HolderView) bindings[2],
                (MagicIndicator) bindings[3],
                (Topbar) bindings[1],
                (CatchCrashViewPager) bindings[4]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Pending only between invalidateAll and the next executeBindings, since nothing else in this
     * binding sets dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
