/*
 * Base binding that holds a HolderView, a MagicIndicator, a Topbar and a CatchCrashViewPager for a
 * pager screen. A subclass passes in the found views and callers use the public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HolderTopbarPagerBinding2 extends ViewDataBinding {
    public final HolderView holderView;
    public final MagicIndicator magicIndicator;
    public final Topbar topbar;
    public final CatchCrashViewPager viewPager;

    /**
     * Each view argument is stored under the field of the same type. localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public HolderTopbarPagerBinding2(Object bindingComponent, View root, int localFieldCount, HolderView holderView, MagicIndicator magicIndicator, Topbar topbar, CatchCrashViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.holderView = holderView;
        this.magicIndicator = magicIndicator;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }

}
