/*
 * Holds the writing detail screen's views as public final fields that the constructor sets once,
 * so screen code reads them directly instead of looking them up.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.flowlayoutlibrary.FlowLayout;

/**
 * Views of the writing detail screen. The views come in the order of the subclass's super call.
 */
public abstract class AbstractFlowLayoutBinding extends ViewDataBinding {
    public final FrameLayout flComment;
    public final FlowLayout flTags;
    public final ImageView ivWritingCommentLevel;
    public final LinearLayout llWritingPhoto;
    public final TextView tvComment;
    public final TextView tvContent;
    public final TextView tvScore;
    public final TextView tvTitle;

    /**
     * The four TextViews share a type, so passing two of them in swapped order still compiles but
     * binds the wrong views; the subclass must keep exactly this parameter order.
     */
    public AbstractFlowLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flComment,
            FlowLayout flTags,
            ImageView ivWritingCommentLevel,
            LinearLayout llWritingPhoto,
            TextView tvComment,
            TextView tvContent,
            TextView tvScore,
            TextView tvTitle) {
        // ViewDataBinding is set up with the root and local field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.flComment = flComment;
        this.flTags = flTags;
        this.ivWritingCommentLevel = ivWritingCommentLevel;
        this.llWritingPhoto = llWritingPhoto;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }
}
