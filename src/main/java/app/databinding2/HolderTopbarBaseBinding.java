/*
 * Abstract base for bindings whose layout has a holder view, a topbar and a title text. The
 * constructor stores these three views in public final fields so screens can reach them directly
 * after inflation.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;

public abstract class HolderTopbarBaseBinding extends ViewDataBinding  {

    public HolderTopbarBaseBinding(Object binderComponent, View root, int localFieldCount
            , HolderView holderView
            , Topbar topbar
            , TextView titleText
    ) {
        super(binderComponent, root, localFieldCount);
        this.holderView = holderView;
        this.topbar = topbar;
        this.titleText = titleText;
    }
    public final HolderView holderView;
    public final Topbar topbar;
    public final TextView titleText;

}
