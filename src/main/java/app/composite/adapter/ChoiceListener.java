/*
 * Takes the option picked in a choice layout, stores it as the answer of the captured question,
 * then passes the question uuid and the option to the adapter's onChoiceSelected callback.
 */
package app.composite.adapter;

import com.mivotec.study.net_api.response.CompositeQuestion;
import com.mivotec.study.widget.QuestionOptionsLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceListener implements QuestionOptionsLayout.OnChoiceListener {
    public final CompositeTestAdapter adapter;
    public final CompositeQuestion question;

    @Override
    public final void onChoice(String it) {
        CompositeQuestion question = this.question;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // The answer is stored before the callback runs, so a callback that reads the question
        // already sees the new choice.
        question.setAnswer(it);
        adapter.onChoiceSelected.invoke(this.question.getUuid(), it);
    }

    public ChoiceListener(CompositeTestAdapter adapter, CompositeQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }
}
