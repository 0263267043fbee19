/*
 * Data-binding base holding one row's views: two image views, a linear layout, a StarLevelView and
 * four text views, each passed once into the constructor and kept in a final public field with no
 * setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.widget.StarLevelView;

/**
 * Views of one PK list row. The views come in the order of the subclass's super call.
 */
public abstract class ItemStarBaseBinding extends ViewDataBinding {
    public final ImageView ivInitiatorAvatar;
    public final ImageView ivPkStatus;
    public final LinearLayout rootLayout;
    public final StarLevelView pkLevelView;
    public final TextView tvInitiatorNickname;
    public final TextView tvJoinUsersCount;
    public final TextView tvPKTitle;
    public final TextView tvStep;

    /**
     * Only position separates the four TextView arguments, so swapping two of them in a subclass
     * compiles and binds the wrong text.
     */
    public ItemStarBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivInitiatorAvatar,
            ImageView ivPkStatus,
            LinearLayout rootLayout,
            StarLevelView pkLevelView,
            TextView tvInitiatorNickname,
            TextView tvJoinUsersCount,
            TextView tvPKTitle,
            TextView tvStep) {
        // ViewDataBinding receives the component, root and local field count first.
        super(bindingComponent, root, localFieldCount);
        this.ivInitiatorAvatar = ivInitiatorAvatar;
        this.ivPkStatus = ivPkStatus;
        this.rootLayout = rootLayout;
        this.pkLevelView = pkLevelView;
        this.tvInitiatorNickname = tvInitiatorNickname;
        this.tvJoinUsersCount = tvJoinUsersCount;
        this.tvPKTitle = tvPKTitle;
        this.tvStep = tvStep;
    }
}
