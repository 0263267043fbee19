package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Profile header views: images, grouping layouts and text fields, each set once in the
 * constructor.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout idLayout;

    @NonNull
    public final LinearLayout levelLayout;

    @NonNull
    public final LinearLayout rankLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView levelText;


    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView rankText;


    /**
     * All thirteen views are positional and many share a type, so a swapped argument still
     * compiles. The scoreView and rankView parameters are stored in scoreText and rankText.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage,
                             ImageView vipIcon, ImageView levelIcon, ImageView backgroundImage,
                             LinearLayout nameLayout, LinearLayout idLayout, LinearLayout levelLayout,
                             LinearLayout rankLayout, TextView nameText, TextView idText,
                             TextView levelText, TextView scoreView, TextView rankView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.vipIcon = vipIcon;
        this.levelIcon = levelIcon;
        this.backgroundImage = backgroundImage;
        this.nameLayout = nameLayout;
        this.idLayout = idLayout;
        this.levelLayout = levelLayout;
        this.rankLayout = rankLayout;
        this.nameText = nameText;
        this.idText = idText;
        this.levelText = levelText;
        this.scoreText = scoreView;
        this.rankText = rankView;
    }
}
