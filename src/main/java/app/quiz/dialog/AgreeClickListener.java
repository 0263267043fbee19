/*
 * Handles a tap on the agreement dialog's agree view. It filters out rapid repeat taps, then
 * dismisses the dialog and runs its onAgreed callback. Each click builds an AspectJ join point,
 * gets the clicked view back from the ClickFilterHook aspect, and uses a timestamp stored as a
 * view tag to decide whether the tap goes through. The dialog's onAgreed field is read at click
 * time, so the callback runs whatever was assigned before the tap.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.log.LogUtils;
import app.util.StringUtils;

/* compiled from: AgreementDialog.kt */
public final class AgreeClickListener implements View.OnClickListener {
    /**
     * Static description of onClick's signature, built once in the static block and reused by
     * every click's join point.
     */
    public static final JoinPoint.StaticPart onClickStaticPart;
    public final AgreementDialog dialog;

    static {
        Factory factory = new Factory("AgreementDialog.kt", AgreeClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.AgreementDialog$showUI$1", "android.view.View", "it", "", "void"), 60);
    }

    public AgreeClickListener(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public final void onClick(View view) {
        // The join point carries the clicked view as its only argument, so the aspect helper can
        // find it again in getArgs.
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) makeJP;
        // Becomes true once the dismiss-and-callback path starts, so the catch block knows whether
        // the agree action has already begun.
        boolean proceeded = false;
        try {
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf,
                    proceedingJoinPoint.getArgs());
            AgreementDialog agreementDialog;
            // If no view can be found among the arguments, the tap is not filtered at all and the
            // dialog closes at once.
            if (clickedView == null) {
                LogUtils.error("ClickFilterHook", "unknown type method, so proceed it");
                proceeded = true;
                this.dialog.dismiss();
                agreementDialog = this.dialog;
            } else {
                int id = clickedView.getId();
                // Clicks on these views are never filtered
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // The tag holds the elapsedRealtime of the last accepted tap. A null tag means
                    // this view has not yet had a tap accepted here.
                    Long tag = (Long) clickedView.getTag(2131755186);
                    if (tag == null) {
                        LogUtils.debug("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                        proceeded = true;
                        this.dialog.dismiss();
                        agreementDialog = this.dialog;
                    } else {
                        // canClick judges the stored time. If it refuses, the tap is dropped, the
                        // dialog stays open and this listener leaves the stored time unchanged.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf,
                                tag)) {
                            LogUtils.warn("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                            return;
                        }
                        LogUtils.debug("ClickFilterHook", "点击间隔足够长,直接执行");
                        // Overwrites the stored time so the next interval is measured from this
                        // accepted tap.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                        proceeded = true;
                        this.dialog.dismiss();
                        agreementDialog = this.dialog;
                    }
                } else {
                    LogUtils.debug("ClickFilterHook", "不拦截该点击事件");
                    proceeded = true;
                    this.dialog.dismiss();
                    agreementDialog = this.dialog;
                }
            }
            agreementDialog.onAgreed.invoke();
        } catch (Throwable th) {
            StringUtils.logError(th, "ClickFilterHook");
            // A throw after the tap was accepted, for example from dismiss or onAgreed, is logged
            // and rethrown. A throw during filtering instead falls back to dismissing and agreeing
            // anyway, so a failing filter does not block the agree action.
            if (proceeded) {
                throw th;
            }
            this.dialog.dismiss();
            this.dialog.onAgreed.invoke();
        }
    }
}
