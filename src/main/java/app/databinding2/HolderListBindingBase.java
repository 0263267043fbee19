/*
 * Keeps six views of a layout, among them a HolderView, two RecyclerViews and a Topbar, as public
 * final fields. A subclass locates them and passes them in, and the constructor forwards the
 * component, root and local field count to ViewDataBinding before storing each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HolderListBindingBase extends ViewDataBinding {
    public final com.mellaro.holderview.HolderView holderView;
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView scrollerVs;
    public final com.mellaro.topbarlibrary.Topbar topBar;
    public final TextView textView;

    public HolderListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.mellaro.holderview.HolderView holderView
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView scrollerVs
        , com.mellaro.topbarlibrary.Topbar topBar
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holderView = holderView;
        this.imageView = imageView;
        // recyclerView and scrollerVs share a type, so the caller's argument order alone decides
        // which view lands in which field.
        this.recyclerView = recyclerView;
        this.scrollerVs = scrollerVs;
        this.topBar = topBar;
        this.textView = textView;
    }
}
