/*
 * Carries a HolderView and four TextViews of a layout as public final fields, filled by a subclass
 * that locates the views. The constructor first passes the component, root and local field count
 * to ViewDataBinding, then stores each argument unchanged, with no null check.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HolderTextBindingBase extends ViewDataBinding {
    public final com.mellaro.holderview.HolderView holderView;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    public final TextView textViewFourth;

    public HolderTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.mellaro.holderview.HolderView holderView
        , TextView textViewFirst
        , TextView textViewSecond
        , TextView textViewThird
        , TextView textViewFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holderView = holderView;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
    }
}
