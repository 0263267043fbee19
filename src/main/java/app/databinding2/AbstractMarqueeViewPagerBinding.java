/*
 * Base binding for a layout with a linear container, a MarqueeView and a CatchCrashViewPager; the
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * keeps those three views as public final fields for the concrete binding and its callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.sunfusheng.marqueeview.MarqueeView;
import com.mivotec.library.common.widget.CatchCrashViewPager;

public abstract class AbstractMarqueeViewPagerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final MarqueeView marquee;
    public final CatchCrashViewPager viewPager;

    public AbstractMarqueeViewPagerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, MarqueeView marquee, Topbar topbar, CatchCrashViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.marquee = marquee;
        this.viewPager = viewPager;
    }
}
