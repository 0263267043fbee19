/*
 * Data-binding base for one level card: a card view, four linear layouts and five text views,
 * clickView among them as a TextView, each set once in the constructor and exposed as a final
 * public field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one question level card. The views come in the order of the subclass's super call.
 */
public abstract class LevelItemBinding extends ViewDataBinding {
    public final CardView cvView;
    public final LinearLayout llLevelInfo;
    public final LinearLayout llLevelLock;
    public final LinearLayout llLevelStar1;
    public final LinearLayout llLevelStar2;
    public final TextView clickView;
    public final TextView tvLevelDesc;
    public final TextView tvLevelName;
    public final TextView tvLevelNumber;
    public final TextView tvUnlockDesc;

    /**
     * With four LinearLayout and five TextView parameters, argument order alone decides which view
     * each field gets; swapped arguments still compile.
     */
    public LevelItemBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cvView,
            LinearLayout llLevelInfo,
            LinearLayout llLevelLock,
            LinearLayout llLevelStar1,
            LinearLayout llLevelStar2,
            TextView clickView,
            TextView tvLevelDesc,
            TextView tvLevelName,
            TextView tvLevelNumber,
            TextView tvUnlockDesc) {
        // The component, root and local field count go to ViewDataBinding before the fields are
        // set.
        super(bindingComponent, root, localFieldCount);
        this.cvView = cvView;
        this.llLevelInfo = llLevelInfo;
        this.llLevelLock = llLevelLock;
        this.llLevelStar1 = llLevelStar1;
        this.llLevelStar2 = llLevelStar2;
        this.clickView = clickView;
        this.tvLevelDesc = tvLevelDesc;
        this.tvLevelName = tvLevelName;
        this.tvLevelNumber = tvLevelNumber;
        this.tvUnlockDesc = tvUnlockDesc;
    }
}
