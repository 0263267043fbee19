/*
 * Base binding that declares no view fields; its constructor only forwards the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearPairBinding extends ViewDataBinding {

    public AbstractLinearPairBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}
