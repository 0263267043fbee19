/*
 * Base binding that exposes a layout's ListHolderView under the field idHolderView, set once from
 * the constructor argument a subclass supplies.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

@SuppressWarnings("unchecked")
public abstract class LayoutListHolderBinding extends ViewDataBinding  {

    public final ListHolderView idHolderView;

    public LayoutListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ListHolderView idHolderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idHolderView = idHolderView;
    }

}
