/*
 * Base binding that exposes a single title TextView, set once from the argument a subclass passes
 * in.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LayoutTextBinding extends ViewDataBinding  {

    public final TextView tvTitle;

    public LayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

}
