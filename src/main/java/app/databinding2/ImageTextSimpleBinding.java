/*
 * Base binding for an ImageView and a TextView. A subclass passes both in, and the constructor
 * forwards the component, root and observable field count to ViewDataBinding before storing them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextSimpleBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public ImageTextSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
