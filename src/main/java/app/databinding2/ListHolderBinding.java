/*
 * Abstract binding base that holds a single ListHolderView, which a subclass passes in after
 * locating it, together with the usual ViewDataBinding arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public abstract class ListHolderBinding extends ViewDataBinding {

    public ListHolderBinding(Object bindingComponent, View root, int localFieldCount, ListHolderView listHolder) {
        super(bindingComponent, root, localFieldCount);
        this.listHolder = listHolder;
    }

    public final ListHolderView listHolder;

}
