/*
 * Dismisses a ShareDialog when its title is tapped, after the same click-rate filter that the
 * dialog's other listeners use. The filter recovers the tapped view through ClickFilterHook and
 * lets three fixed ids through. For other views it checks the Long time kept in a view tag with
 * ClickFilterHook.canClick and stores elapsedRealtime on each accepted tap. A refused tap returns
 * before dismiss, so the dialog stays open; a failure inside the filter is logged and the dialog
 * is still dismissed.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ShareDialogDismissListener implements View.OnClickListener {
    /**
     * Built once per class load and reused for every tap.
     */
    public static final JoinPoint.StaticPart ajc$tjp_0;
    public final ShareDialog dialog;

    static {
        Factory factory = new Factory("ShareDialog.kt", ShareDialogDismissListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ShareDialog$showUI$1", "android.view.View", "it", "", "void"), 78);
    }

    public ShareDialogDismissListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    // Inlined ClickFilterHook advice: clicks that follow too quickly are dropped.
    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            if (viewFromArgs == null) {
                app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                switch (viewFromArgs.getId()) {
                    // These views are never filtered
                    case 2131362039:
                    case 2131362048:
                    case 2131362477:
                        app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                        break;
                    default:
                        // The first tap and any tap that canClick accepts both overwrite this tag
                        // with the current time. Refused taps leave it alone, so repeated fast
                        // taps are all measured from the last accepted one.
                        Long lastClickTime = (Long) viewFromArgs.getTag(2131755186);
                        if (lastClickTime == null) {
                            app.log.LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                            viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            break;
                        } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime)) {
                            app.log.LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                            viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            break;
                        } else {
                            app.log.LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + viewFromArgs.getId());
                            return;
                        }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        // Dismiss is outside the try, so it runs after every path except the early return for a
        // refused tap.
        this.dialog.dismiss();
    }
}
