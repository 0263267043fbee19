/*
 * Holds an ImageView and a title TextView, both set once by the constructor, so code that fills
 * the layout can reach them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleText;

  public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

}
