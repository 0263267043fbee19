/*
 * Holds the Topbar of a topbar layout for subclasses, which pass it to the constructor together
 * with the layout's FrameLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;

public abstract class TopbarBinding extends ViewDataBinding {

    public final Topbar topbar;

    public TopbarBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, Topbar topbar) {
        super(obj, view, localFieldCount);
        this.topbar = topbar;
    }
}
