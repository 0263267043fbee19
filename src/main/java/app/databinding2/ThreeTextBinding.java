/*
 * Abstract binding base that stores the three TextViews a subclass passes in as public final
 * fields, after handing the binding component, root and localFieldCount to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount,
                            TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

}
