/*
 * Holds four TextViews of a layout as public final fields, which a subclass supplies in order. The
 * constructor hands the component, root and local field count to ViewDataBinding, then assigns
 * each view as given, null included.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBindingBase extends ViewDataBinding {
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    public final TextView textViewFourth;

    public QuadTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textViewFirst
        , TextView textViewSecond
        , TextView textViewThird
        , TextView textViewFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
    }
}
