/*
 * Holds a PK question card's views as public final fields that the constructor sets once, so card
 * code reads them directly without lookups.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a PK question card. The views come in the order of the subclass's super call.
 */
public abstract class CardTextRelativeBase extends ViewDataBinding {
    public final CardView cvView;
    public final TextView tvOptionA;
    public final TextView tvOptionB;
    public final TextView tvOptionC;
    public final TextView tvOptionD;
    public final TextView tvQuestionName;
    public final TextView tvQuestionNumber;
    public final TextView tvTime;

    /**
     * The seven TextViews share a type, so a swapped pair still compiles but fills the wrong
     * views; the subclass must keep this parameter order.
     */
    public CardTextRelativeBase(Object bindingComponent, View root, int localFieldCount,
            CardView cvView,
            TextView tvOptionA,
            TextView tvOptionB,
            TextView tvOptionC,
            TextView tvOptionD,
            TextView tvQuestionName,
            TextView tvQuestionNumber,
            TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.cvView = cvView;
        this.tvOptionA = tvOptionA;
        this.tvOptionB = tvOptionB;
        this.tvOptionC = tvOptionC;
        this.tvOptionD = tvOptionD;
        this.tvQuestionName = tvQuestionName;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvTime = tvTime;
    }
}
