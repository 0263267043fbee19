/*
 * Restarts the novice test from a click on NorteRaActivity. Each click first passes through
 * ClickFilterHook's throttle, then shows the loading dialog and submits level 0 through the
 * activity's view model. The throttle stores the time of the last accepted click as a tag on the
 * clicked view and asks the hook whether enough time has passed. btnStart, btnRestart and
 * btnReport are exempt. The join-point descriptor is built once in the static initializer and
 * reused for every click.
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

public final class RestartClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // A fresh join point per click carries the clicked view as its argument, and the hook
        // reads the target view from there.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, (Object) this, (Object) this, (Object) view);
        ClickFilterHook clickFilterHook = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            View targetView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(clickFilterHook, proceedingJoinPoint.getArgs());
            // Without a resolvable view the click is let through unfiltered.
            if (targetView == null) {
                LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
            } else if ((targetView.getId() == R.id.btnStart) || (targetView.getId() == R.id.btnRestart) || (targetView.getId() == R.id.btnReport)) {
                LogUtils.d("ClickFilterHook", "不拦截该点击事件");
            } else {
                // the tag under this resource key holds the time of the last accepted click
                Long tag = (Long) targetView.getTag(2131755186);

                if (tag == null) {
                    LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                    targetView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                } else {
                    // A rejected click returns before restartLevel and leaves the tag untouched,
                    // so the wait is measured from the last accepted click, not from the last
                    // attempt.
                    if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(clickFilterHook, tag)) {
                        LogUtils.i("ClickFilterHook", "拦截快速点击事件, view id = " + targetView.getId());
                        return;
                    }
                    LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                    targetView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                }
            }
        } catch (Throwable throwable) {
            // Any throwable from the filter is only logged, and the click still falls through to
            // restartLevel.
            throwable.printStackTrace();
            LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        restartLevel(this);
    }

    public static final void restartLevel(RestartClickListener clickListener) {
        JsonUtils.showLoading(clickListener.activity);
        NorteRaActivity.viewModelOf(clickListener.activity).submitLevel(0);
    }

    public RestartClickListener(NorteRaActivity activity) {
        this.activity = activity;
    }

    public final NorteRaActivity activity;
    public static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("NorteRaActivity.kt",
                RestartClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.novice_test.NorteRaActivity$showNoTitleUI$1",
                        "android.view.View", "it",
                        "", "void"), 237);
    }
}
