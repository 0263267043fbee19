/*
 * Base binding for a list screen with a top bar; it exposes the ListHolderView as listHolder.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.topbarlibrary.Topbar;

@SuppressWarnings("unchecked")
public abstract class ActivityListTopbarBinding extends ViewDataBinding  {

    public final ListHolderView listHolder;

    public ActivityListTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ListHolderView listHolder, Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHolder = listHolder;
    }

}
