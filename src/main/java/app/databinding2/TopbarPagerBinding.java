/*
 * Abstract base for a tabbed screen with a Topbar, two tab TextViews, a CardView and a
 * WrapContentHeightViewpager. A subclass passes in the views it has located, and the constructor
 * keeps the card, the top bar, both tabs and the pager as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public abstract class TopbarPagerBinding extends ViewDataBinding {

    public TopbarPagerBinding(Object bindingComponent, View root,
                              int localFieldCount, CardView cardView, Topbar topbar, TextView textView,
                              TextView tvTabLeft, TextView tvTabRight, WrapContentHeightViewpager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.topbar = topbar;
        this.tvTabLeft = tvTabLeft;
        this.tvTabRight = tvTabRight;
        this.viewPager = viewPager;
    }

    public final CardView cardView;

    public final Topbar topbar;

    public final TextView tvTabLeft;

    public final TextView tvTabRight;

    public final WrapContentHeightViewpager viewPager;

}
