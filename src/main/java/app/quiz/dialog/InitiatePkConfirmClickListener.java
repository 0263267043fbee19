/*
 * Click handler for the confirm view of InitiatePkSuccessDialog. It runs ClickFilterHook's
 * repeat-click check inline and, unless the click is dropped, calls the dialog's onConfirm
 * callback. The time of the last accepted click is stored as a tag on the clicked view, so the
 * throttling state lives on the view, not in this listener. The dialog is not dismissed here; that
 * is left to whatever onConfirm does.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.log.LogUtils;

public final class InitiatePkConfirmClickListener implements View.OnClickListener {
    /**
     * Built once in the static block and combined on each click with this listener and the view,
     * forming the join point the hook reads its arguments from.
     */
    public static final JoinPoint.StaticPart CLICK_JOIN_POINT;
    public final InitiatePkSuccessDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        JoinPoint joinPoint = Factory.makeJP(CLICK_JOIN_POINT, this, this, it);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // ClickFilterHook check: a click too soon after the previous one on the same view is dropped
        try {
            // The hook takes the clicked view from the join-point arguments; a null result means
            // it found none, and the click goes through unchecked.
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                LogUtils.d("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // Views with these three ids are never throttled and never get a timestamp.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    Long lastClickTime = (Long) clickedView.getTag(2131755186);
                    // Example: a first click at elapsed time 5000 finds no tag, stores 5000 and
                    // proceeds; the next click hands 5000 to canClick.
                    if (lastClickTime == null) {
                        LogUtils.i("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, lastClickTime)) {
                            LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                            // A dropped click leaves the stored time unchanged, so the gap is
                            // measured from the last accepted click, not the last attempt.
                            return;
                        }
                        LogUtils.i("ClickFilterHook", "点击间隔足够长,直接执行");
                        // elapsedRealtime counts from boot and is not moved by wall-clock changes,
                        // so the stored times stay comparable.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.i("ClickFilterHook", "不拦截该点击事件");
                }
            }
        } catch (Throwable exception) {
            // Any failure in the check is only logged; execution falls through and onConfirm still
            // runs.
            exception.printStackTrace();
            LogUtils.i("ClickFilterHook", exception.getMessage());
        }
        // onConfirm is read at click time, so a callback assigned after the dialog was created is
        // the one called.
        this.dialog.onConfirm.invoke();
    }

    public InitiatePkConfirmClickListener(InitiatePkSuccessDialog initiatePkSuccessDialog) {
        this.dialog = initiatePkSuccessDialog;
    }

    static {
        // Describes this listener's onClick as a method-execution join point; every click reuses
        // this one description.
        Factory factory = new Factory("InitiatePkSuccessDialog.kt", InitiatePkConfirmClickListener.class);
        CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.InitiatePkSuccessDialog$showUI$1", "android.view.View", "it", "", "void"), 54);
    }
}
