/*
 * Abstract binding base holding two image views and a RelativeLayout. The constructor's rootView
 * goes to the library base, while the separate root argument is stored in the root field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageRelativeBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final RelativeLayout root;

    /**
     * The parameter rootView avoids clashing with the root argument, which is kept in a field of
     * its own.
     */
    public TwoImageRelativeBinding(Object bindingComponent, View rootView, int localFieldCount
        , ImageView avatarView
        , ImageView badgeView
        , RelativeLayout root
        ) {
        super(bindingComponent, rootView, localFieldCount);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.root = root;
    }

}
