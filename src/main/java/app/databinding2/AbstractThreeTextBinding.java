/*
 * Base binding for a layout of three text views; the constructor forwards the binding basics to
 * ViewDataBinding and keeps the views as public final fields firstText, secondText and thirdText,
 * in argument order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public AbstractThreeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
