/*
 * Abstract base that passes the component, root and field count to ViewDataBinding, then stores
 * the layout's two text views in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding  {

    public TwoTextBaseBinding(Object binderComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
    ) {
        super(binderComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public final TextView firstText;
    public final TextView secondText;

}
