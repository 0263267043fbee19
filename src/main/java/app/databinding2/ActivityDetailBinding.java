/*
 * Holds the PK detail screen's views as public final fields that the constructor sets once, so
 * screen code reads them directly without lookups.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.widget.StarLevelView;

/**
 * Views of the PK detail screen. The views come in the order of the subclass's super call.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    public final HolderView holderView;
    public final LinearLayout timeLayout;
    public final StarLevelView starLevelView;
    public final Topbar topbar;
    public final TextView tvInitiatorNickname;
    public final TextView tvJoinUserTotalCount;
    public final TextView tvJoinUsers;
    public final TextView tvOperate;
    /**
     * tvPKTitle and tvPkStatus differ in the case of Pk, which code naming either field has to
     * match.
     */
    public final TextView tvPKTitle;
    public final TextView tvPkStatus;
    public final TextView tvResultInfo;

    /**
     * Parameters follow the field order, with timeLayout before starLevelView; the seven TextViews
     * share a type, so a swapped pair still compiles but binds the wrong views.
     */
    public ActivityDetailBinding(Object bindingComponent, View root, int localFieldCount,
            HolderView holderView,
            LinearLayout timeLayout,
            StarLevelView starLevelView,
            Topbar topbar,
            TextView tvInitiatorNickname,
            TextView tvJoinUserTotalCount,
            TextView tvJoinUsers,
            TextView tvOperate,
            TextView tvPKTitle,
            TextView tvPkStatus,
            TextView tvResultInfo) {
        // ViewDataBinding is set up with the root and local field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.holderView = holderView;
        this.timeLayout = timeLayout;
        this.starLevelView = starLevelView;
        this.topbar = topbar;
        this.tvInitiatorNickname = tvInitiatorNickname;
        this.tvJoinUserTotalCount = tvJoinUserTotalCount;
        this.tvJoinUsers = tvJoinUsers;
        this.tvOperate = tvOperate;
        this.tvPKTitle = tvPKTitle;
        this.tvPkStatus = tvPkStatus;
        this.tvResultInfo = tvResultInfo;
    }
}
