/*
 * Holds one complain comment's views as public final fields that the constructor sets once, so row
 * code reads them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one complain comment. The views come in the order of the subclass's super call.
 */
public abstract class ComplainCommentBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView ivAvatar;
    public final ImageView ivMedal;
    public final TextView tvContent;
    public final TextView tvLikeCount;
    public final TextView tvNickname;
    public final TextView tvTime;

    /**
     * The two ImageViews and the four TextViews share types, so a swapped pair still compiles but
     * binds the wrong views; the subclass must keep this order.
     */
    public ComplainCommentBinding(Object bindingComponent, View root, int localFieldCount,
            View divider,
            ImageView ivAvatar,
            ImageView ivMedal,
            TextView tvContent,
            TextView tvLikeCount,
            TextView tvNickname,
            TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.ivAvatar = ivAvatar;
        this.ivMedal = ivMedal;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }
}
