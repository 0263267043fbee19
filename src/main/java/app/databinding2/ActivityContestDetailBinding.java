/*
 * Holds the contest detail screen's views as public final fields that the constructor sets once,
 * so screen code reads them directly without lookups; nothing here changes them afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;

/**
 * Views of the contest detail screen. The views come in the order of the subclass's super call.
 */
public abstract class ActivityContestDetailBinding extends ViewDataBinding {
    public final HolderView holderView;
    public final ImageView ivCover;
    public final LinearLayout llCountDown;
    public final LinearLayout llWritingInfo;
    public final TextView tvContestDesc;
    public final TextView tvContestRule;
    public final TextView tvContestStatus;
    public final TextView tvCountDown;
    public final TextView tvOperate;
    public final TextView tvRequirements;
    public final TextView tvTopic;

    /**
     * The seven TextViews and the two LinearLayouts share types, so passing two of them in swapped
     * order still compiles but binds the wrong views; the subclass must pass them in exactly this
     * parameter order.
     */
    public ActivityContestDetailBinding(Object bindingComponent, View root, int localFieldCount,
            HolderView holderView,
            ImageView ivCover,
            LinearLayout llCountDown,
            LinearLayout llWritingInfo,
            TextView tvContestDesc,
            TextView tvContestRule,
            TextView tvContestStatus,
            TextView tvCountDown,
            TextView tvOperate,
            TextView tvRequirements,
            TextView tvTopic) {
        // ViewDataBinding is set up with the root and local field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.holderView = holderView;
        this.ivCover = ivCover;
        this.llCountDown = llCountDown;
        this.llWritingInfo = llWritingInfo;
        this.tvContestDesc = tvContestDesc;
        this.tvContestRule = tvContestRule;
        this.tvContestStatus = tvContestStatus;
        this.tvCountDown = tvCountDown;
        this.tvOperate = tvOperate;
        this.tvRequirements = tvRequirements;
        this.tvTopic = tvTopic;
    }
}
