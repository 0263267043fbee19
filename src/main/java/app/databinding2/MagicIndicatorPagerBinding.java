/*
 * Base binding for a pager screen with an ImageView, a MagicIndicator and a CatchCrashViewPager.
 * It stores the views a subclass finds.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorPagerBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MagicIndicator magicIndicator;
    public final CatchCrashViewPager viewPager;

    /**
     * The lowercase viewpager parameter is stored as viewPager. The other arguments keep their
     * names.
     */
    public MagicIndicatorPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, MagicIndicator magicIndicator, CatchCrashViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewpager;
    }
}
