/*
 * Base binding for a card layout with a name, a description, an icon and a divider view; the
 * subclass constructor supplies each view in the order tvName, tvDesc, ivIcon, divider.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LayoutCardBinding extends ViewDataBinding  {

    public final View divider;

    public final ImageView ivIcon;

    public final TextView tvDesc;

    public final TextView tvName;

    public LayoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvDesc, ImageView ivIcon, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.ivIcon = ivIcon;
        this.divider = divider;
    }

}
