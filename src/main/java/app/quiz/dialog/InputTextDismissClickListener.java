/*
 * Click handler that runs ClickFilterHook's repeat-click check inline and then dismisses the
 * InputTextDialog it was built with. The check stores the time of the last accepted click as a tag
 * on the clicked view. A click that comes too soon returns early and leaves the dialog open. Any
 * error inside the check is logged, and the dialog is dismissed anyway.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.log.LogUtils;

public final class InputTextDismissClickListener implements View.OnClickListener {
    /**
     * Join-point description built once in the static block and reused for every click.
     */
    public static final JoinPoint.StaticPart CLICK_JOIN_POINT;
    public final InputTextDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        JoinPoint joinPoint = Factory.makeJP(CLICK_JOIN_POINT, this, this, it);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // ClickFilterHook check: a click too soon after the previous one on the same view is dropped
        try {
            // If no view can be taken from the arguments, the check is skipped and the dismiss
            // goes ahead.
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                LogUtils.d("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // The three listed ids are exempt: they are neither checked nor timestamped.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    Long lastClickTime = (Long) clickedView.getTag(2131755186);
                    // Example: a first click at elapsed time 8000 stores 8000 and dismisses; a
                    // later click passes 8000 to canClick to decide.
                    if (lastClickTime == null) {
                        LogUtils.i("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, lastClickTime)) {
                            LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                            // Early return: dismiss() is not reached, and the stored time stays at
                            // the last accepted click.
                            return;
                        }
                        LogUtils.i("ClickFilterHook", "点击间隔足够长,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.i("ClickFilterHook", "不拦截该点击事件");
                }
            }
        } catch (Throwable exception) {
            exception.printStackTrace();
            // Failures are only logged, so a broken check never blocks the dismiss.
            LogUtils.i("ClickFilterHook", exception.getMessage());
        }
        this.dialog.dismiss();
    }

    public InputTextDismissClickListener(InputTextDialog inputTextDialog) {
        this.dialog = inputTextDialog;
    }

    static {
        Factory factory = new Factory("InputTextDialog.kt", InputTextDismissClickListener.class);
        // Names this listener's onClick as a method-execution join point for the hook.
        CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.InputTextDialog$showUI$1", "android.view.View", "it", "", "void"), 89);
    }
}
