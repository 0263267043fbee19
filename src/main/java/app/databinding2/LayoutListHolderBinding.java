package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

/**
 * Base binding exposing a single list holder view, passed in by the subclass constructor.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutListHolderBinding extends ViewDataBinding  {

    public final ListHolderView listHolder;

    public LayoutListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ListHolderView listHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHolder = listHolder;
    }

}
