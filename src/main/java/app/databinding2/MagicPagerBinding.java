/*
 * Base binding for a layout pairing a MagicIndicator with a CatchCrashViewPager. The subclass
 * finds both views, and the constructor forwards the component, root and observable field count to
 * ViewDataBinding before keeping them in public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicPagerBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final CatchCrashViewPager viewPager;

  public MagicPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, CatchCrashViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
