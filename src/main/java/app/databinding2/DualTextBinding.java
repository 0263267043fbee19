/*
 * Holds the two TextViews of one layout as final fields so that a concrete binding subclass can
 * pass them in after mapping the views; no binding logic is added beyond ViewDataBinding's own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public DualTextBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView firstText,
        TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
