/*
 * Holds a MagicIndicator and a CatchCrashViewPager for a tabbed pager layout, each set once
 * through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final CatchCrashViewPager viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolderView holderView, MagicIndicator magicIndicator, CatchCrashViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final, so later tab setup must work on these same indicator and pager
    // instances.
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
