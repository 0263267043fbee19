/*
 * Abstract base for a data-binding holder with a top bar, a content layout and a list holder view.
 * It only stores the three views a subclass passes in; subclasses look the views up and pass them
 * here, and this class adds no bind logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.topbarlibrary.Topbar;

public abstract class ListHeaderBinding extends ViewDataBinding{

    @NonNull
    public final ListHolderView listView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Topbar topBar;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ListHolderView listView,LinearLayout contentLayout,Topbar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.topBar = topBar;
    }
}
