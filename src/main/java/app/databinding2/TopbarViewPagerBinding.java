/*
 * Base binding for a screen with a HolderView, a text view and a WrapContentHeightViewpager. It
 * keeps those three views from the arguments a subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public abstract class TopbarViewPagerBinding extends ViewDataBinding {
    public final HolderView holderView;
    public final TextView tvBeatRate;
    public final WrapContentHeightViewpager vpQuestion;

    /**
     * Arguments arrive as holder, top bar, text and pager. Only the three declared fields are
     * assigned.
     */
    public TopbarViewPagerBinding(Object bindingComponent, View root, int localFieldCount, HolderView holderView, Topbar topbar, TextView tvBeatRate, WrapContentHeightViewpager vpQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.holderView = holderView;
        this.tvBeatRate = tvBeatRate;
        this.vpQuestion = vpQuestion;
    }

}
