/*
 * Handles the share button on NorteRaActivity. After ClickFilterHook's per-view throttle accepts
 * the click, it builds a share title and a description formatted with the beat rate, then hands
 * both to the activity's onMessage. The throttle keeps the last accepted click time as a view tag.
 * btnStart, btnRestart and btnReport bypass it, and a click with no resolvable target view is let
 * through.
 */
package app.nortera.ui;

import android.os.SystemClock;
import android.view.View;

import app.log.LogUtils;

import com.mivotec.study.R;
import com.mivotec.study.module.novice_test.NorteRaActivity;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ShareClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // Each click gets its own join point over the static descriptor, with the view as its only
        // argument.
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

                // First click on a view: there is no stored time, so the click is accepted and
                // stamped.
                if (tag == null) {
                    LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                    targetView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                } else {
                    // A too-soon click returns here, so shareResult is not called and the stored
                    // time keeps its old value.
                    if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(clickFilterHook, tag)) {
                        LogUtils.i("ClickFilterHook", "拦截快速点击事件, view id = " + targetView.getId());
                        return;
                    }
                    LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                    targetView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                }
            }
        } catch (Throwable throwable) {
            // Errors inside the filter are logged and the share still goes ahead.
            throwable.printStackTrace();
            LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        shareResult(this);
    }

    public static final void shareResult(ShareClickListener shareClickListener) {
        // share_desc4novice is formatted with beatRate as its single argument, so a beatRate of
        // "80%" is substituted into the description; what onMessage does with the pair is up to
        // the activity.
        shareClickListener.activity.onMessage(shareClickListener.activity.getString(R.string.share_title4novice),
                shareClickListener.activity.getString(R.string.share_desc4novice, new Object[]{shareClickListener.beatRate}));
    }

    public ShareClickListener(NorteRaActivity activity, String beatRate) {
        this.activity = activity;
        this.beatRate = beatRate;
    }

    public final NorteRaActivity activity;
    /**
     * Preformatted string, used as given and only in the description.
     */
    public final String beatRate;
    public static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("NorteRaActivity.kt",
                ShareClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.novice_test.NorteRaActivity$showHasTitleUI$2",
                        "android.view.View", "it",
                        "", "void"), 217);
    }
}
