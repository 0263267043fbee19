/*
 * Base binding for a row layout: a root LinearLayout, left and right text views, and dividers
 * above and below. The constructor takes bottomDivider before topDivider, so a subclass must pass
 * them in that order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LayoutRowBinding extends ViewDataBinding  {

    public final View bottomDivider;

    public final LinearLayout rootLayout;

    public final TextView tvLeft;

    public final TextView tvRight;

    public final View topDivider;

    public LayoutRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tvLeft, TextView tvRight, View bottomDivider, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

}
