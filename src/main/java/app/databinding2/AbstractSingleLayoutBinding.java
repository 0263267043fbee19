/*
 * Base binding with no view fields; the constructor only passes the binding component, root and
 * observed-field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleLayoutBinding extends ViewDataBinding {

    public AbstractSingleLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}
