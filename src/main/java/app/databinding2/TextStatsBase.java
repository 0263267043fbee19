/*
 * Data-binding base holding six text views, set once through the constructor into final public
 * fields; RankDialog marks statTextN selected when its rank equals N.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the test difficulty dialog. The views come in the order of the subclass's super call.
 */
public abstract class TextStatsBase extends ViewDataBinding {
    public final TextView statText1;
    public final TextView statText2;
    public final TextView statText3;
    public final TextView statText4;
    public final TextView statText5;
    public final TextView statText6;

    /**
     * The six parameters share one type and are told apart only by position, so their order fixes
     * which text maps to which rank.
     */
    public TextStatsBase(Object bindingComponent, View root, int localFieldCount,
            TextView statText1,
            TextView statText2,
            TextView statText3,
            TextView statText4,
            TextView statText5,
            TextView statText6) {
        super(bindingComponent, root, localFieldCount);
        this.statText1 = statText1;
        this.statText2 = statText2;
        this.statText3 = statText3;
        this.statText4 = statText4;
        this.statText5 = statText5;
        this.statText6 = statText6;
    }
}
