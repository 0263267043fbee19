/*
 * Base binding that exposes four text views as tvOne to tvFour, filled in that order from the
 * constructor arguments a subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LayoutFourTextBinding extends ViewDataBinding  {

    public final TextView tvOne;

    public final TextView tvTwo;

    public final TextView tvThree;

    public final TextView tvFour;

    public LayoutFourTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
    }

}
