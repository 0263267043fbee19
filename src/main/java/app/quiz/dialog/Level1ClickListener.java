/*
 * Handles a tap on RankDialog's first option. After the same rapid-tap guard used by the dialog
 * listeners, it reports level 1 with its label through the dialog's callback and then dismisses
 * the dialog. Unlike the agreement listeners, an exception during filtering is printed and logged
 * and the selection still runs afterwards. The only tap that skips it is one canClick rejects.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.log.LogUtils;

/* compiled from: SelectReportTestDifficultyDialog.kt */
public final class Level1ClickListener implements View.OnClickListener {
    /**
     * Built once in the static block; describes onClick for every join point this listener makes.
     */
    public static final JoinPoint.StaticPart onClickStaticPart;
    public final RankDialog dialog;

    static {
        Factory factory = new Factory("SelectReportTestDifficultyDialog.kt", Level1ClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.SelectReportTestDifficultyDialog$showUI$1", "android.view.View", "it", "", "void"), 79);
    }

    public Level1ClickListener(RankDialog dialog2) {
        this.dialog = dialog2;
    }

    /**
     * The callback gets the number and label before dismiss. This runs outside onClick's try, so a
     * throw from the callback propagates and leaves the dialog open.
     */
    public static final void selectLevel(Level1ClickListener level1ClickListener) {
        level1ClickListener.dialog.callback.invoke(1, "一星榜");
        level1ClickListener.dialog.dismiss();
    }

    @Override
    public final void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) makeJP;
        try {
            // The clicked view comes back from the join point's arguments through the aspect. Null
            // means the tap is not filtered.
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf,
                    proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                LogUtils.error("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // Clicks on these views are never filtered
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // Last accepted tap time from elapsedRealtime. Null means a first tap, which
                    // is recorded and let through.
                    Long tag = (Long) clickedView.getTag(2131755186);
                    if (tag == null) {
                        LogUtils.debug("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // A refused tap returns before selectLevel, so no level is reported and
                        // the stored time is kept.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf,
                                tag)) {
                            LogUtils.warn("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                            return;
                        }
                        LogUtils.debug("ClickFilterHook", "点击间隔足够长,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.debug("ClickFilterHook", "不拦截该点击事件");
                }
            }
        } catch (Throwable th) {
            // Swallowed so a filter failure falls through to selectLevel below.
            th.printStackTrace();
            LogUtils.debug("ClickFilterHook", th.getMessage());
        }
        // Reached after every accepted tap, every unfiltered tap and every filter exception.
        selectLevel(this);
    }
}
