/*
 * Dismisses its TwoButtonDialog when clicked, unless ClickFilterHook's throttling check drops the
 * click. The check takes the view from an AspectJ join point. It passes a missing view, one of
 * three listed ids, a first click, and any click whose stored timestamp canClick accepts; it
 * returns early on the rest. A passing click on a timed view stores the current elapsedRealtime in
 * a view tag as the base for the next check. Any throwable raised by the check is printed and
 * logged, and the dialog is still dismissed.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: ExitPkAnswerDialog.kt */
public final class ExitPkAnswerDismissListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Dialog closed by this listener; unlike the confirm listener, its action callback is not run
     * here.
     */
    public final TwoButtonDialog owner;

    public ExitPkAnswerDismissListener(TwoButtonDialog exitPkAnswerDialog) {
        this.owner = exitPkAnswerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The join point carries the view as its only argument, which getViewFromArgs reads back.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // Woven ClickFilterHook advice: a repeated click on the same view that comes too soon is dropped
        try {
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            // With no view there is nothing to time, so dismiss follows directly.
            if (clickedView == null) {
                app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // These view ids are never filtered
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // Last accepted click time for this view, or null before its first accepted
                    // click.
                    Long tag = (Long) clickedView.getTag(2131755186);
                    if (tag == null) {
                        app.log.LogUtils.d("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // The early return below is the only path that skips dismiss; a refused
                        // click also leaves the stored time unchanged.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                                tag)) {
                            app.log.LogUtils.w("ClickFilterHook",
                                    "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + clickedView.getId());
                            return;
                        }
                        app.log.LogUtils.d("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    // Ids on the exempt list are neither timed nor tagged.
                    app.log.LogUtils.d("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        // Placed outside the try, so it runs both after a passing check and after the check threw.
        owner.dismiss();
    }

    static {
        // Builds the static join point once at class load; onClick needs it to be non-null.
        Factory factory = new Factory("ExitPkAnswerDialog.kt", ExitPkAnswerDismissListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ExitPkAnswerDialog$showUI$2", "android.view.View", "it", "", "void"), 60);
    }
}
