/*
 * Data-binding base that keeps references to a layout's views: a holder view, a top bar and seven
 * text views, each received once through the constructor and exposed as a final public field with
 * no setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;

/**
 * Views of the contest report detail screen. The views come in the order of the subclass's super call.
 */
public abstract class HolderTopbarBinding extends ViewDataBinding {
    public final HolderView holderView;
    public final Topbar topbar;
    public final TextView tvDescription;
    public final TextView tvJoinUsers;
    public final TextView tvOrganizers;
    public final TextView tvPKTitle;
    public final TextView tvPrize;
    public final TextView tvRankingUsers;
    public final TextView tvResultInfo;

    /**
     * The view parameters are positional and seven of them share the type TextView, so two swapped
     * arguments in a subclass still compile but bind the wrong views.
     */
    public HolderTopbarBinding(Object bindingComponent, View root, int localFieldCount,
            HolderView holderView,
            Topbar topbar,
            TextView tvDescription,
            TextView tvJoinUsers,
            TextView tvOrganizers,
            TextView tvPKTitle,
            TextView tvPrize,
            TextView tvRankingUsers,
            TextView tvResultInfo) {
        // The first three arguments go unchanged to ViewDataBinding before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.holderView = holderView;
        this.topbar = topbar;
        this.tvDescription = tvDescription;
        this.tvJoinUsers = tvJoinUsers;
        this.tvOrganizers = tvOrganizers;
        this.tvPKTitle = tvPKTitle;
        this.tvPrize = tvPrize;
        this.tvRankingUsers = tvRankingUsers;
        this.tvResultInfo = tvResultInfo;
    }
}
