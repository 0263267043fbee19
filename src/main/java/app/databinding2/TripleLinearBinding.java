/*
 * Abstract binding base for a layout of three containers and two texts; the constructor stores
 * each view it is given in a final field whose name differs from its parameter.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleLinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout llLevelStar2;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * leftLayout, centerLayout and rightLayout become firstContainer, secondContainer and llLevelStar2.
     */
    public TripleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout,
            TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = leftLayout;
        this.secondContainer = centerLayout;
        this.llLevelStar2 = rightLayout;
        // text1 and text2 become firstText and secondText.
        this.firstText = text1;
        this.secondText = text2;
    }
}
