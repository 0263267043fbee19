/*
 * Base binding whose constructor receives a Topbar and a CatchCrashViewPager from a subclass,
 * forwards the component, root and observable field count to ViewDataBinding, and keeps the pager
 * in viewPager.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.CatchCrashViewPager;

public abstract class TopbarPagerBinding2 extends ViewDataBinding {
  public final CatchCrashViewPager viewPager;

  public TopbarPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Topbar topbar, CatchCrashViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
