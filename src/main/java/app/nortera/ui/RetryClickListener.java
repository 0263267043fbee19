/*
 * Resubmits a novice level chosen when the listener was built, from a click on NorteRaActivity.
 * Each click is throttled through ClickFilterHook: the time of the last accepted click is kept as
 * a tag on the view and checked by the hook. btnStart, btnRestart and btnReport always pass. An
 * accepted click shows loading and submits the stored level.
 */
package app.nortera.ui;

import android.os.SystemClock;
import android.view.View;

import app.log.LogUtils;
import common.util.JsonUtils;

import com.mivotec.study.R;
import com.mivotec.study.module.novice_test.NorteRaActivity;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class RetryClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // The join point wraps this listener and the view, and the hook extracts the target view
        // from its arguments.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, (Object) this, (Object) this, (Object) view);
        ClickFilterHook clickFilterHook = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            View targetView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(clickFilterHook, proceedingJoinPoint.getArgs());
            if (targetView == null) {
                LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
            } else if ((targetView.getId() == R.id.btnStart) || (targetView.getId() == R.id.btnRestart) || (targetView.getId() == R.id.btnReport)) {
                LogUtils.d("ClickFilterHook", "不拦截该点击事件");
            } else {
                // the tag under this resource key holds the time of the last accepted click
                Long tag = (Long) targetView.getTag(2131755186);

                // A view with no tag yet has never been accepted by this filter, so the click
                // passes and the timing starts.
                if (tag == null) {
                    LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                    targetView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                } else {
                    // When canClick rejects the stored time, the method returns and retryLevel is
                    // skipped.
                    if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(clickFilterHook, tag)) {
                        LogUtils.i("ClickFilterHook", "拦截快速点击事件, view id = " + targetView.getId());
                        return;
                    }
                    LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                    // Each accepted click refreshes the tag, so the next check measures from now.
                    targetView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                }
            }
        } catch (Throwable throwable) {
            // A failure inside the filter does not block the click; control reaches retryLevel
            // after logging.
            throwable.printStackTrace();
            LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        retryLevel(this);
    }

    /**
     * The loading dialog is shown before the stored level is submitted through the activity's view
     * model.
     */
    public static final void retryLevel(RetryClickListener clickListener) {
        JsonUtils.showLoading(clickListener.activity);
        NorteRaActivity.viewModelOf(clickListener.activity).submitLevel(clickListener.level);
    }

    public RetryClickListener(NorteRaActivity activity, int level) {
        this.activity = activity;
        this.level = level;
    }

    public final NorteRaActivity activity;
    /**
     * Level sent on every retry; it is fixed per listener, so a different level needs a new
     * listener.
     */
    public final int level;
    public static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("NorteRaActivity.kt",
                RetryClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.novice_test.NorteRaActivity$showHasTitleUI$1",
                        "android.view.View", "it",
                        "", "void"), 212);
    }
}
