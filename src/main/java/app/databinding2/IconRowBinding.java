/*
 * Holds an icon ImageView, a label TextView and a LinearLayout row, all fixed at construction for
 * code that fills in an icon row.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelText;

  public final LinearLayout rowLayout;

  /**
   * The parameters come in icon, row, label order, which a subclass must match.
   */
  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout rowLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rowLayout = rowLayout;
    this.labelText = labelText;
  }

}
