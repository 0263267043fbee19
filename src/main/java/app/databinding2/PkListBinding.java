/*
 * Abstract base for the PK list screen binding. It holds a list holder view and a top bar passed
 * in by a subclass, plus a PkListActivity reference that the concrete binding reads when the start
 * button is clicked.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.module.sports.pk.PkListActivity;

public abstract class PkListBinding extends ViewDataBinding{

    public PkListActivity activity;

    @NonNull
    public final ListHolderView idHolderView;

    @NonNull
    public final Topbar topbar;

    public PkListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ListHolderView idHolderView,Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idHolderView = idHolderView;
        this.topbar = topbar;
    }
    public abstract void setActivity(@Nullable PkListActivity activity);
}
