/*
 * Abstract binding base for a card layout; the constructor receives five views and exposes two of
 * them under other names.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    public LinearCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, LinearLayout iconLayout, LinearLayout imageLayout, TextView text1,
            TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        // container is the view passed as iconLayout and label the one passed as text1.
        this.container = iconLayout;
        this.label = text1;
    }
}
