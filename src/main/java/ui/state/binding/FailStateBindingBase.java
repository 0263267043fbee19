/*
 * Abstract base that keeps the five views of the fail-state layout in final fields, set once in
 * the constructor. FailStateBinding supplies them from its mapped array and passes 0 as the
 * localFieldCount that is forwarded to ViewDataBinding.
 */
package ui.state.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FailStateBindingBase extends ViewDataBinding {

    public final ImageView bhcCmWidgetIdFailIv;

    public final TextView bhcCmWidgetIdFailTv;

    /**
     * FailStateBinding fills this from slot 0, the layout root.
     */
    public final FrameLayout layoutExceptionError;

    public final LinearLayout contentLayout;

    public final TextView tvReload;
    
    public FailStateBindingBase(Object component, View view, int localFieldCount, ImageView bhcCmWidgetIdFailIv, TextView bhcCmWidgetIdFailTv, FrameLayout layoutExceptionError, LinearLayout contentLayout, TextView tvReload) {
        super(component, view, localFieldCount);
        this.bhcCmWidgetIdFailIv = bhcCmWidgetIdFailIv;
        this.bhcCmWidgetIdFailTv = bhcCmWidgetIdFailTv;
        this.layoutExceptionError = layoutExceptionError;
        this.contentLayout = contentLayout;
        this.tvReload = tvReload;
    }

}
