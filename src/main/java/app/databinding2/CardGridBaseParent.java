/*
 * Holds a novice test question card's views as public final fields that the constructor sets once,
 * so card code reads them directly without lookups.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a novice test question card. The views come in the order of the subclass's super call.
 */
public abstract class CardGridBaseParent extends ViewDataBinding {
    public final CardView cvView;
    public final LinearLayout difficultyContainer;
    public final TextView tvOptionA;
    public final TextView tvOptionB;
    public final TextView tvOptionC;
    public final TextView tvOptionD;
    public final TextView tvQuestionName;
    public final TextView tvQuestionNumber;
    public final TextView tvTime;

    /**
     * The seven TextViews share a type, so passing the options or labels in swapped order still
     * compiles but fills the wrong views; the subclass must keep this parameter order.
     */
    public CardGridBaseParent(Object bindingComponent, View root, int localFieldCount,
            CardView cvView,
            LinearLayout difficultyContainer,
            TextView tvOptionA,
            TextView tvOptionB,
            TextView tvOptionC,
            TextView tvOptionD,
            TextView tvQuestionName,
            TextView tvQuestionNumber,
            TextView tvTime) {
        // ViewDataBinding is set up with the root and local field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.cvView = cvView;
        this.difficultyContainer = difficultyContainer;
        this.tvOptionA = tvOptionA;
        this.tvOptionB = tvOptionB;
        this.tvOptionC = tvOptionC;
        this.tvOptionD = tvOptionD;
        this.tvQuestionName = tvQuestionName;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvTime = tvTime;
    }
}
