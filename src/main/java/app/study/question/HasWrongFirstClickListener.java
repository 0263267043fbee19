/*
 * Filters the click through ClickFilterHook, then opens WrongQuestionActivity for the current
 * question type and difficulty level and closes the current screen. Throttle state lives in a
 * timestamp tag on the clicked view, and this tag is shared with any listener using the same key.
 * A refused click returns early, so neither the new activity nor finish() runs. Errors in the
 * filter are logged, and the launch still happens.
 */
package app.study.question;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.module.study.QuestionActivity;
import com.mivotec.study.module.wrong_question_collect.WrongQuestionActivity;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class HasWrongFirstClickListener implements View.OnClickListener {
    /**
     * Static join point description. It is paired with the live view on every click.
     */
    public static final JoinPoint.StaticPart ajc$tjp_0;
    public final QuestionActivity this$0;

    public HasWrongFirstClickListener(QuestionActivity questionActivity) {
        this.this$0 = questionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // inlined click-filter advice: drops clicks that follow the previous one too quickly
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            // The join point's only argument is the clicked view. Without a view, the click skips
            // filtering.
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // Three ids are exempt from throttling and never read or write the tag.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    Long tag = (Long) clickedView.getTag(2131755186);
                    // A missing tag marks the view's first filtered click. That click is accepted
                    // and timestamped.
                    if (tag == null) {
                        app.log.LogUtils.d("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // canClick is given the previous accepted time. A false result returns
                        // before launching, so no second WrongQuestionActivity is stacked.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                                tag)) {
                            app.log.LogUtils.w("ClickFilterHook",
                                    "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + clickedView.getId());
                            return;
                        }
                        app.log.LogUtils.d("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // Only accepted clicks refresh the time, so a run of refused taps does not
                        // keep the window open.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    app.log.LogUtils.d("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            }
        } catch (Throwable throwable) {
            // A failure in the filter does not block the launch. It is only logged.
            throwable.printStackTrace();
            app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        launchWrongQuestions(this);
    }

    /**
     * Copies the activity's question type under "question_type" and its difficulty level under
     * "difficulty_level" into the intent extras. It starts the new screen and then finishes the
     * current one, so going back from the wrong-question list does not land on this screen.
     */
    public static final void launchWrongQuestions(HasWrongFirstClickListener listener) {
        QuestionActivity questionActivity = listener.this$0;
        int difficultyLevelOf = questionActivity.getDifficultyLevel();
        questionActivity.startActivity(new Intent(questionActivity, WrongQuestionActivity.class).putExtra("question_type", questionActivity.getQuestionType()).putExtra("difficulty_level", difficultyLevelOf));
        listener.this$0.finish();
    }

    static {
        // Holds the onClick signature, its declaring name and parameter for the hook.
        Factory factory = new Factory("QuestionActivity.kt", HasWrongFirstClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.study.QuestionActivity$showTestCompleteHasWrong$1", "android.view.View", "it", "", "void"), 231);
    }
}
