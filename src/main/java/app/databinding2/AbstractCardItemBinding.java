/*
 * Base data binding for a card item layout; the constructor hands the binding component, root view
 * and observed-field count to ViewDataBinding and keeps the label text view in a public final
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardItemBinding extends ViewDataBinding {

    public final TextView label;

    public AbstractCardItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, View accentView, FrameLayout contentContainer, TextView labelText, TextView valueText, TextView label, TextView tint) {
        super(bindingComponent, root, localFieldCount);

        this.label = label;
    }
}
