/*
 * Holds one complain post's views as public final fields that the constructor sets once, so row
 * code reads them directly without lookups; nothing here changes them afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one complain post. The views come in the order of the subclass's super call.
 */
public abstract class ComplainContentBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivDeleteComplain;
    public final ImageView ivMedal;
    public final RecyclerView rvComplainPhoto;
    public final TextView tvCommentCount;
    public final TextView tvContent;
    public final TextView tvLikeCount;
    public final TextView tvNickname;
    public final TextView tvTime;
    public final TextView tvTopic;

    /**
     * The three ImageViews and the six TextViews share types, so a swapped pair still compiles but
     * binds the wrong views; the subclass must pass all ten in exactly this order.
     */
    public ComplainContentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivAvatar,
            ImageView ivDeleteComplain,
            ImageView ivMedal,
            RecyclerView rvComplainPhoto,
            TextView tvCommentCount,
            TextView tvContent,
            TextView tvLikeCount,
            TextView tvNickname,
            TextView tvTime,
            TextView tvTopic) {
        // ViewDataBinding is set up with the root and local field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivDeleteComplain = ivDeleteComplain;
        this.ivMedal = ivMedal;
        this.rvComplainPhoto = rvComplainPhoto;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.tvTopic = tvTopic;
    }
}
