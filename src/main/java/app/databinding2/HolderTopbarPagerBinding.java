/*
 * Base binding holding three views of a layout: a HolderView, a Topbar and a
 * WrapContentHeightViewpager. The subclass locates them, and the constructor forwards the
 * component, root and observable field count to ViewDataBinding before storing each view in a
 * public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public abstract class HolderTopbarPagerBinding extends ViewDataBinding {
  public final HolderView idHolderView;

  public final Topbar topbar;

  public final WrapContentHeightViewpager vpQuestion;

  public HolderTopbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolderView idHolderView, Topbar topbar, WrapContentHeightViewpager vpQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idHolderView = idHolderView;
    this.topbar = topbar;
    this.vpQuestion = vpQuestion;
  }
}
