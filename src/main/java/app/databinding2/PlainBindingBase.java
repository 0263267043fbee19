/*
 * Adds no views or fields; it only forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {

    public PlainBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
