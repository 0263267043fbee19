/*
 * Data-binding base holding one row's views: three image views, two linear layouts and four text
 * views, each handed in once through the constructor and kept in a final public field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one ranking list row. The views come in the order of the subclass's super call.
 */
public abstract class IconBindingBase extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivLike;
    public final ImageView ivRankingBoard;
    public final LinearLayout llLike;
    /**
     * rootLayout arrives as its own parameter, separate from the root view passed to
     * ViewDataBinding.
     */
    public final LinearLayout rootLayout;
    public final TextView tvLikeCount;
    public final TextView tvNickname;
    public final TextView tvRanking;
    public final TextView tvScore;

    /**
     * Arguments of equal type are told apart only by position, so their order in the subclass's
     * call decides which view lands in which field.
     */
    public IconBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView ivAvatar,
            ImageView ivLike,
            ImageView ivRankingBoard,
            LinearLayout llLike,
            LinearLayout rootLayout,
            TextView tvLikeCount,
            TextView tvNickname,
            TextView tvRanking,
            TextView tvScore) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLike = ivLike;
        this.ivRankingBoard = ivRankingBoard;
        this.llLike = llLike;
        this.rootLayout = rootLayout;
        this.tvLikeCount = tvLikeCount;
        this.tvNickname = tvNickname;
        this.tvRanking = tvRanking;
        this.tvScore = tvScore;
    }
}
