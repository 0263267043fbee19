/*
 * Base binding holding three text views that a subclass passes in, stored in argument order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * First, second and third arguments map to firstText, secondText and thirdText, with no
     * reordering.
     */
    public ThreeTextBinding3(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
