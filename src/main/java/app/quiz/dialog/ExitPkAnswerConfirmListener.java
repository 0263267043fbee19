/*
 * Handles a click on a TwoButtonDialog by first running a click-throttling check from
 * ClickFilterHook, then dismissing the dialog and running its action callback if the click passes.
 * The check reads the clicked view back from an AspectJ join point. It lets through clicks with no
 * view, clicks on three listed ids, a view's first click, and clicks whose stored timestamp
 * canClick accepts; it drops the rest. A passing click on a timed view stores the current
 * elapsedRealtime on that view, and the next click is measured against it. Unlike the sibling
 * listeners, dismiss and the action run inside the try block, and a flag decides whether a failure
 * is rethrown.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: ExitPkAnswerDialog.kt */
public final class ExitPkAnswerConfirmListener implements View.OnClickListener {
    /**
     * Static description of this onClick method, built once in the static initializer and used to
     * create the join point on every call.
     */
    public static final JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Dialog that is dismissed, and whose action runs, once a click passes the check.
     */
    public final TwoButtonDialog owner;

    public ExitPkAnswerConfirmListener(TwoButtonDialog exitPkAnswerDialog) {
        this.owner = exitPkAnswerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Packs this listener and the clicked view into a join point, so ClickFilterHook can pull
        // the view back out of its arguments.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // Woven ClickFilterHook advice: a repeated click on the same view that comes too soon is dropped
        boolean proceeded = false;
        try {
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            TwoButtonDialog dialog;
            // When no View can be found among the arguments, the click is not timed at all and
            // goes straight through.
            if (clickedView == null) {
                app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
                proceeded = true;
                this.owner.dismiss();
                dialog = this.owner;
            } else {
                int id = clickedView.getId();
                // These view ids are never filtered
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // The tag holds the elapsedRealtime of the last accepted click on this view;
                    // null means no click has been accepted yet, so this one passes and starts the
                    // timer.
                    Long tag = (Long) clickedView.getTag(2131755186);
                    if (tag == null) {
                        app.log.LogUtils.d("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                        proceeded = true;
                        this.owner.dismiss();
                        dialog = this.owner;
                    } else {
                        // canClick judges the stored time; on refusal the method returns without
                        // dismissing or running the action, and the stored time is not renewed.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                                tag)) {
                            app.log.LogUtils.w("ClickFilterHook",
                                    "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + clickedView.getId());
                            return;
                        }
                        app.log.LogUtils.d("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // Renewing the timestamp makes the gap count from the latest accepted
                        // click rather than the first.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                        proceeded = true;
                        this.owner.dismiss();
                        dialog = this.owner;
                    }
                } else {
                    app.log.LogUtils.d("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                    proceeded = true;
                    this.owner.dismiss();
                    dialog = this.owner;
                }
            }
            // Every branch that reaches here has set dialog to owner and already dismissed it, so
            // the action runs after the dialog is closed.
            dialog.action.invoke();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
            // A throwable raised after dismiss started came from dismiss or the action, so it goes
            // to the caller rather than running them a second time.
            if (proceeded) {
                throw throwable;
            }
            // Only the filter failed, so the click is handled as if it were unfiltered.
            this.owner.dismiss();
            this.owner.action.invoke();
        }
    }

    static {
        // Runs once at class load; onClick depends on onClickJoinPoint being set here.
        Factory factory = new Factory("ExitPkAnswerDialog.kt", ExitPkAnswerConfirmListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ExitPkAnswerDialog$showUI$1", "android.view.View", "it", "", "void"), 56);
    }
}
