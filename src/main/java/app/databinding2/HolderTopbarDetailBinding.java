/*
 * Base binding for a layout with a HolderView, an ImageView, a LinearLayout, a Topbar, a TextView
 * and a WrapContentHeightViewpager. A subclass finds the views and passes them to the constructor.
 * The constructor forwards the binding component, root and observable field count to
 * ViewDataBinding and keeps each view in a public final field for callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public abstract class HolderTopbarDetailBinding extends ViewDataBinding {
  public final HolderView holderView;

  public final ImageView imageView;

  public final LinearLayout containerLayout;

  public final Topbar topbar;

  public final TextView titleText;

  public final WrapContentHeightViewpager viewPager;

  public HolderTopbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolderView holderView, ImageView imageView, LinearLayout containerLayout, Topbar topbar,
      TextView titleText, WrapContentHeightViewpager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderView = holderView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.topbar = topbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
