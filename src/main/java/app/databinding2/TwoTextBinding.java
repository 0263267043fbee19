/*
 * Abstract base for a binding with two text views; it only stores the views a subclass passes in.
 * Both are TextViews passed by position, so their order decides which one is first.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding{

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText,TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
