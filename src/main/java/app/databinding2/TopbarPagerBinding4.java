/*
 * Holds a Topbar and a CatchCrashViewPager for a layout with a top bar and a pager, both final and
 * set once by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.CatchCrashViewPager;

public abstract class TopbarPagerBinding4 extends ViewDataBinding {
  public final Topbar topbar;

  public final CatchCrashViewPager viewPager;

  /**
   * The Topbar comes first, then the pager.
   */
  public TopbarPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Topbar topbar, CatchCrashViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

}
