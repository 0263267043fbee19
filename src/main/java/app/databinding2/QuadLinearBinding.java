/*
 * Base binding that keeps four LinearLayouts and a TextView passed in by a subclass, after handing
 * the binding component, root and observable field count to ViewDataBinding. Callers reach the
 * views through the public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadLinearBinding extends ViewDataBinding {
  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final TextView titleText;

  public QuadLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.titleText = titleText;
  }
}
