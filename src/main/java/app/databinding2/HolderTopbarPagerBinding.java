package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

/**
 * Base for a topbar-and-pager layout. The three views are fixed at construction and never
 * reassigned.
 */
public abstract class HolderTopbarPagerBinding extends ViewDataBinding {
  public final HolderView holderView;

  public final Topbar topbar;

  public final WrapContentHeightViewpager viewPager;

  /**
   * Each view argument has a distinct type, so passing them out of order fails to compile.
   */
  public HolderTopbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolderView holderView, Topbar topbar, WrapContentHeightViewpager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderView = holderView;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }
}
