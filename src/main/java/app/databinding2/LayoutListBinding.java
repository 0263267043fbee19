/*
 * Base binding that exposes a layout's ListHolderView as listHolder; the subclass constructor
 * passes in the view it located.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

@SuppressWarnings("unchecked")
public abstract class LayoutListBinding extends ViewDataBinding  {

    public final ListHolderView listHolder;

    public LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount, ListHolderView listHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHolder = listHolder;
    }

}
