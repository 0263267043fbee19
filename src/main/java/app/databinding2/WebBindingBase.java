/*
 * Holds a layout's Topbar and ProgressWebView as public final fields. The constructor passes the
 * component, root and local field count to ViewDataBinding, then stores both views as given.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebBindingBase extends ViewDataBinding {
    public final com.mellaro.topbarlibrary.Topbar topBar;
    public final com.mivotec.library.common.widget.ProgressWebView webView;

    public WebBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.mellaro.topbarlibrary.Topbar topBar
        , com.mivotec.library.common.widget.ProgressWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.webView = webView;
    }
}
