/*
 * Abstract base for a question card whose constructor receives a CardView, a QuestionOptionsLayout
 * and a TextView from a subclass. It keeps the options layout and the question text view as public
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.widget.QuestionOptionsLayout;

public abstract class QuestionOptionsBinding extends ViewDataBinding {

    public QuestionOptionsBinding(Object bindingComponent, View root, int localFieldCount,
                                  CardView cardView, QuestionOptionsLayout optionsLayout, TextView tvQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.optionsLayout = optionsLayout;
        this.tvQuestion = tvQuestion;
    }

    public final QuestionOptionsLayout optionsLayout;

    public final TextView tvQuestion;

}
