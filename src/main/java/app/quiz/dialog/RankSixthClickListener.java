/*
 * Handles the click that reports level 6 from a RankDialog. It is built like
 * RankFifthClickListener: the ClickFilterHook per-view throttle runs first and may drop the click.
 * If the click passes, reportRank hands 6 and a label to the dialog's callback and then dismisses.
 * The throttle timestamp is stored in the clicked View's tag, so rapid repeat clicks on that view
 * are dropped while a first click always passes.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import app.log.LogUtils;

import com.mivotec.study.R;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class RankSixthClickListener implements View.OnClickListener {

    /**
     * Built once in the static block; each click wraps it with its own arguments.
     */
    public static final JoinPoint.StaticPart clickJoinPoint;

    /**
     * Dialog whose callback gets the level and which is closed afterwards.
     */
    public final RankDialog dialog;

    static {
        Factory factory = new Factory("SelectReportTestDifficultyDialog.kt", RankSixthClickListener.class);
        // Describes a void onClick with one View parameter, which is where the hook looks for the
        // clicked view.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.SelectReportTestDifficultyDialog$showUI$6",
                        "android.view.View", "it", "", "void"), 99);
    }

    public RankSixthClickListener(RankDialog selectReportTestDifficultyDialog) {
        this.dialog = selectReportTestDifficultyDialog;
    }

    /**
     * Called only from onClick, once the throttle has passed the click.
     */
    public static final void reportRank(RankSixthClickListener listener) {
        // Number first, label second; only these two values differ from RankFifthClickListener.
        listener.dialog.callback.invoke(6, "六星榜");
        // Runs after the callback, so an exception from the callback leaves the dialog showing.
        listener.dialog.dismiss();
    }

    @Override
    public final void onClick(View view) {
        // Puts this listener and the clicked view into a JoinPoint for the hook to inspect.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(
                    aspectOf, joinPoint.getArgs());
            // No View found: the click goes through without throttling.
            if (viewFromArgs == null) {
                LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                // The three listed ids are exempt from the throttle and store no time.
                switch (viewFromArgs.getId()) {
                    case R.id.ll_dialog_report_cancel:
                    case R.id.ll_dialog_report_ok:
                    case R.id.tv_close:
                        LogUtils.info("ClickFilterHook", "不拦截该点击事件");
                        break;
                    default:
                        // the view's tag under this key holds the time of its last accepted click
                        Long lastTimestamp = (Long) viewFromArgs.getTag(2131755186);
                        // First click on this view: record the elapsed-realtime milliseconds and
                        // proceed.
                        if (lastTimestamp == null) {
                            LogUtils.info("ClickFilterHook", "第一次点击该view,直接执行");
                            viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            break;
                        } else if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(
                                aspectOf, lastTimestamp)) {
                            // Rejected by canClick: return before reportRank and keep the earlier
                            // timestamp.
                            LogUtils.debug("ClickFilterHook", "拦截快速点击事件, view id = " + viewFromArgs.getId());
                            return;
                        } else {
                            LogUtils.info("ClickFilterHook", "点击间隔足够长,直接执行");
                            // Accepted, so the stored time is refreshed to now.
                            viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            break;
                        }

                }
            }
        } catch (Throwable th) {
            // A Throwable from the filter is logged, and reportRank still runs once below.
            th.printStackTrace();
            LogUtils.info("ClickFilterHook", th.getMessage());
        }
        // Reached unless the throttle returned early, including after a Throwable from the filter.
        reportRank(this);
    }
}
