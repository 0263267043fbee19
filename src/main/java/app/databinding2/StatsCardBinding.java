/*
 * Abstract binding base for a stats card with an icon, two containers and three texts. The
 * constructor renames the views it receives: iconLayout becomes leftContainer, imageLayout
 * rightContainer, and text1, text2 and text3 become leftText, centerText and rightText.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final TextView rightText;

    public StatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, LinearLayout iconLayout, LinearLayout imageLayout, TextView text1,
            TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.leftContainer = iconLayout;
        this.rightContainer = imageLayout;
        this.leftText = text1;
        this.centerText = text2;
        this.rightText = text3;
    }
}
