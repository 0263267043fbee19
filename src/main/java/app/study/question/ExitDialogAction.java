/*
 * A zero-argument Kotlin function that dismisses the exit dialog it was given, then finishes the
 * QuestionActivity and returns Unit.
 */
package app.study.question;

import com.mivotec.study.module.study.QuestionActivity;

import app.quiz.dialog.OptionsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final OptionsDialog $exitAnswerDialog;
    public final QuestionActivity this$0;

    public ExitDialogAction(QuestionActivity questionActivity, OptionsDialog optionsDialog) {
        // An arity of 0 matches Function0.
        super(0);
        this.this$0 = questionActivity;
        this.$exitAnswerDialog = optionsDialog;
    }

    @Override
    public Unit invoke() {
        dismissAndFinish();
        return Unit.INSTANCE;
    }

    public final void dismissAndFinish() {
        // The dialog is dismissed first so it is not left showing on an activity that is closing.
        this.$exitAnswerDialog.dismiss();
        QuestionActivity.finishActivity(this.this$0);
    }
}
