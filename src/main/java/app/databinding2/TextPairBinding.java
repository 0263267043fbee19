/*
 * Holds a left and a right TextView from a two-text layout, both final and set once by the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView leftText;

  public final TextView rightText;

  /**
   * The arguments come left first, then right.
   */
  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }

}
