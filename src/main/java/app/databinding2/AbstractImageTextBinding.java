/*
 * Base binding for an icon-and-label layout; the constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding and keeps the image view and text view as public
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    public AbstractImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.label = label;
    }
}
