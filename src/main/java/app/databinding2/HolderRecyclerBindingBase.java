/*
 * Exposes a HolderView, two RecyclerViews and two TextViews of one layout as public final fields.
 * The subclass that maps the layout supplies them in a fixed order. The constructor passes the
 * component, root and local field count to ViewDataBinding first, then assigns each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HolderRecyclerBindingBase extends ViewDataBinding {
    public final com.mellaro.holderview.HolderView holderView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFirst;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSecond;
    public final TextView textViewFirst;
    public final TextView textViewSecond;

    public HolderRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.mellaro.holderview.HolderView holderView
        , androidx.recyclerview.widget.RecyclerView recyclerViewFirst
        , androidx.recyclerview.widget.RecyclerView recyclerViewSecond
        , TextView textViewFirst
        , TextView textViewSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holderView = holderView;
        // The two RecyclerView parameters share a type, so only argument position separates first
        // from second.
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }
}
