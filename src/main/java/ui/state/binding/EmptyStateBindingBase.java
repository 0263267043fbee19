/*
 * Abstract base that keeps the five views of the empty-state layout in final fields, set once in
 * the constructor. EmptyStateBinding supplies them from its mapped array and passes 0 as the
 * localFieldCount that is forwarded to ViewDataBinding.
 */
package ui.state.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBindingBase extends ViewDataBinding {

    public final ImageView bhcCmWidgetIdEmptyIv;

    public final TextView bhcCmWidgetIdEmptyTv;

    /**
     * EmptyStateBinding fills this from slot 0, the layout root.
     */
    public final FrameLayout layoutExceptionEmpty;

    public final LinearLayout contentLayout;

    public final TextView tvReload;
    
    public EmptyStateBindingBase(Object component, View view, int localFieldCount, ImageView bhcCmWidgetIdEmptyIv, TextView bhcCmWidgetIdEmptyTv, FrameLayout layoutExceptionEmpty, LinearLayout contentLayout, TextView tvReload) {
        super(component, view, localFieldCount);
        this.bhcCmWidgetIdEmptyIv = bhcCmWidgetIdEmptyIv;
        this.bhcCmWidgetIdEmptyTv = bhcCmWidgetIdEmptyTv;
        this.layoutExceptionEmpty = layoutExceptionEmpty;
        this.contentLayout = contentLayout;
        this.tvReload = tvReload;
    }

}
