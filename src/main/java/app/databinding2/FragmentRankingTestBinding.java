/*
 * Holds a ranking page's views as public final fields that the constructor sets once, so page code
 * reads them directly without lookups; nothing here changes them afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;

/**
 * Views of a ranking list page with the user's own rank. The views come in the order of the subclass's super call.
 */
public abstract class FragmentRankingTestBinding extends ViewDataBinding {
    public final HolderView idHolderView;
    public final ImageView ivMedal;
    public final ImageView ivMyAvatar;
    public final ImageView ivRankingBoard;
    public final LinearLayout selfMedalLayout;
    public final LinearLayout llMyRanking;
    public final RecyclerView rvRanking;
    /**
     * shareButton is typed as a TextView, so code using it gets only TextView methods.
     */
    public final TextView shareButton;
    public final TextView tvMyLike;
    public final TextView tvMyNickname;
    public final TextView tvMySequenceNum;
    public final TextView tvNoMyRanking;

    /**
     * The three ImageViews, two LinearLayouts and five TextViews share types within each group, so
     * a swapped pair still compiles but binds the wrong views; the subclass must pass all twelve
     * in exactly this order.
     */
    public FragmentRankingTestBinding(Object bindingComponent, View root, int localFieldCount,
            HolderView idHolderView,
            ImageView ivMedal,
            ImageView ivMyAvatar,
            ImageView ivRankingBoard,
            LinearLayout selfMedalLayout,
            LinearLayout llMyRanking,
            RecyclerView rvRanking,
            TextView shareButton,
            TextView tvMyLike,
            TextView tvMyNickname,
            TextView tvMySequenceNum,
            TextView tvNoMyRanking) {
        // ViewDataBinding is set up with the root and local field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.idHolderView = idHolderView;
        this.ivMedal = ivMedal;
        this.ivMyAvatar = ivMyAvatar;
        this.ivRankingBoard = ivRankingBoard;
        this.selfMedalLayout = selfMedalLayout;
        this.llMyRanking = llMyRanking;
        this.rvRanking = rvRanking;
        this.shareButton = shareButton;
        this.tvMyLike = tvMyLike;
        this.tvMyNickname = tvMyNickname;
        this.tvMySequenceNum = tvMySequenceNum;
        this.tvNoMyRanking = tvNoMyRanking;
    }
}
