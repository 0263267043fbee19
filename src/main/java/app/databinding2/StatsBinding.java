/*
 * Holds a LinearLayout container, two TextViews and two divider Views for a two-value stats row;
 * all five are final and set once.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final View firstDivider;

  public final TextView firstText;

  public final View secondDivider;

  public final TextView secondText;

  /**
   * The parameter order puts both texts before both dividers, and a subclass must pass the views
   * in that order.
   */
  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView firstText, TextView secondText, View firstDivider,
      View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

}
