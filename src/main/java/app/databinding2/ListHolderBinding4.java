/*
 * Abstract binding that holds a single ListHolderView; ListHolderBindingImpl locates the view with
 * mapBindings and passes it here together with a local field count of 0.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public abstract class ListHolderBinding4 extends ViewDataBinding {

    @NonNull
    public final ListHolderView listHolder;

    public ListHolderBinding4(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ListHolderView listHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHolder = listHolder;
    }
}
