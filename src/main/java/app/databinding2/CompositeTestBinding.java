package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.module.sports.composite_test.CompositeTestActivity;

/**
 * Base type for the composite test screen. activity is its one bound variable. Set it through
 * setActivity rather than directly, since that setter is the hook a subclass overrides. The views
 * are fixed at construction.
 */
public abstract class CompositeTestBinding extends ViewDataBinding {
  public final HolderView holderView;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final Topbar topbar;

  public final WrapContentHeightViewpager viewPager;

  public CompositeTestActivity activity;

  public CompositeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolderView holderView, ImageView leftImage, ImageView rightImage, Topbar topbar,
      WrapContentHeightViewpager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderView = holderView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(CompositeTestActivity activity);
}
