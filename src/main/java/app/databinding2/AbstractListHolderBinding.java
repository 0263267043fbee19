/*
 * Base binding for a layout holding a ListHolderView; the constructor forwards the binding basics
 * to ViewDataBinding and keeps that view as the public final listHolder field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public abstract class AbstractListHolderBinding extends ViewDataBinding {

    public final ListHolderView listHolder;

    public AbstractListHolderBinding(Object bindingComponent, View root, int localFieldCount, ListHolderView listHolder) {
        super(bindingComponent, root, localFieldCount);

        this.listHolder = listHolder;
    }
}
