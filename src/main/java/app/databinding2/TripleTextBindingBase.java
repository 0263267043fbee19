/*
 * Exposes three TextViews of a layout as public final fields. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores each view a subclass
 * passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBindingBase extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TripleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
