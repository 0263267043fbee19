/*
 * Abstract base for a binding whose layout is a single ListHolderView; the constructor keeps it in
 * idHolderView for callers.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public abstract class ListHolderBaseBinding extends ViewDataBinding  {

    public ListHolderBaseBinding(Object binderComponent, View root, int localFieldCount
            , ListHolderView idHolderView
    ) {
        super(binderComponent, root, localFieldCount);
        this.idHolderView = idHolderView;
    }
    public final ListHolderView idHolderView;
}
