/*
 * Base binding with no view fields, used by layouts whose bindings keep only the root themselves.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoViewsBinding extends ViewDataBinding {
    public NoViewsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
