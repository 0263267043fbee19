/*
 * Holds five TextView references for a stats card layout, each set once by the constructor and
 * read by whatever code fills in the card.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardStatsBinding extends ViewDataBinding {
  public final TextView fifthText;

  public final TextView firstText;

  public final TextView fourthText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The TextViews arrive in first-to-fifth order, and each is assigned to its like-named final
   * field, so a subclass must pass them in that order.
   */
  public CardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View view, FrameLayout frameLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

}
