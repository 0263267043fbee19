/*
 * Abstract binding base storing one ListHolderView; ListHolderPlainBinding passes its root view
 * here as listHolder.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public abstract class ListHolderBaseBinding2 extends ViewDataBinding {
    public final ListHolderView listHolder;

    public ListHolderBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , ListHolderView listHolder
        ) {
        super(bindingComponent, root, localFieldCount);
        this.listHolder = listHolder;
    }

}
