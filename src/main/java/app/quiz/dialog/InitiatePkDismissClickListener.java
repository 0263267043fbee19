/*
 * Click handler for the dismiss view of InitiatePkSuccessDialog. It applies ClickFilterHook's
 * repeat-click check inline and, unless the click is dropped, dismisses the dialog. The last
 * accepted click time is kept as a tag on the clicked view itself. Different views are therefore
 * throttled separately, and a view keeps its timestamp even if its listener is replaced.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.log.LogUtils;

public final class InitiatePkDismissClickListener implements View.OnClickListener {
    /**
     * Static join-point description created once per class and paired with the listener and view
     * on each click.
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
            // A null view means the hook could not find one among the arguments; the click is then
            // let through.
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                LogUtils.d("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // These three view ids bypass the throttle entirely, with no timestamp read or
                // written.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    Long lastClickTime = (Long) clickedView.getTag(2131755186);
                    // No tag yet: this is the first click on the view, so the current time is
                    // stored and the dialog is dismissed.
                    if (lastClickTime == null) {
                        LogUtils.i("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, lastClickTime)) {
                            LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                            // Returning here skips dismiss(), so the dialog stays open, and the
                            // stored time is not refreshed.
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
            // Errors from the check are logged and swallowed, and the dialog is still dismissed.
            LogUtils.i("ClickFilterHook", exception.getMessage());
        }
        this.dialog.dismiss();
    }

    public InitiatePkDismissClickListener(InitiatePkSuccessDialog initiatePkSuccessDialog) {
        this.dialog = initiatePkSuccessDialog;
    }

    static {
        // Identifies this listener's onClick as a method-execution join point for the hook.
        Factory factory = new Factory("InitiatePkSuccessDialog.kt", InitiatePkDismissClickListener.class);
        CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.InitiatePkSuccessDialog$showUI$2", "android.view.View", "it", "", "void"), 57);
    }
}
