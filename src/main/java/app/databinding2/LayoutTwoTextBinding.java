/*
 * Base binding that exposes a title TextView and a subtitle TextView, assigned from the
 * constructor's arguments in that order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LayoutTwoTextBinding extends ViewDataBinding  {

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public LayoutTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
