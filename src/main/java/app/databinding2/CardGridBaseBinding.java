/*
 * Abstract base for card grid bindings. Its constructor receives the layout's card, container,
 * placeholder, image frame and text views, and forwards the binder component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBaseBinding extends ViewDataBinding  {

    public CardGridBaseBinding(Object binderComponent, View root, int localFieldCount
            , CardView cardView
            , LinearLayout contentLayout
            , LinearLayout footerLayout
            , View placeholderView
            , FrameLayout imageLayout
            , TextView titleText
            , TextView subtitleText
            , TextView priceText
            , TextView tagText
            , TextView countText
            , TextView dateText
    ) {
        super(binderComponent, root, localFieldCount);
    }
}
