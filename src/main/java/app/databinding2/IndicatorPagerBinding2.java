/*
 * Keeps references to a MagicIndicator and a CatchCrashViewPager from one layout, assigned once in
 * the constructor by a subclass that has already located them. No variables or binding logic are
 * declared here, so the class only exposes these two views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CatchCrashViewPager viewPager;

    public IndicatorPagerBinding2(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        MagicIndicator magicIndicator,
        CatchCrashViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
