/*
 * Base binding that stores two ImageViews and a TextView from a subclass constructor, after
 * passing the component, root and observable field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TextView label;

  public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.label = label;
  }
}
