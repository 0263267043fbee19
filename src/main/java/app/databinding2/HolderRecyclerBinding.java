/*
 * Abstract binding base that exposes a HolderView, an icon and a RecyclerView from one layout;
 * subclasses look the views up and pass them to the constructor, which stores each one in its
 * final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;

public abstract class HolderRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final HolderView holderView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;

    public HolderRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HolderView holderView, ImageView icon, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holderView = holderView;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }
}
