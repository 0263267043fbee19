/*
 * Abstract binding base holding a ListHolderView; ListHolderTopbarLinearBinding passes it a holder
 * view and a Topbar.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.topbarlibrary.Topbar;

public abstract class ListHolderToolbarBinding extends ViewDataBinding {
    public final ListHolderView idHolderView;

    /**
     * Stores the holder view after the library base is built.
     */
    public ListHolderToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , ListHolderView idHolderView
        , Topbar topbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.idHolderView = idHolderView;
    }

}
