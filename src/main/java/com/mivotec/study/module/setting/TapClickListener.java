/*
 * Click handler for the settings title that first applies the ClickFilterHook rapid-click filter
 * and then counts the tap in the activity's tapTimes. The filter works on an AspectJ join point
 * built from a static part created once in the class initializer. It reads the clicked view and
 * lets three specific view ids through unfiltered; for other views it checks the time stored in a
 * view tag with ClickFilterHook.canClick. A click the filter rejects returns before recordTap, so
 * it does not count toward the debug-mode sequence. Exceptions in the filter are printed and
 * logged, and the tap is still recorded.
 */
package com.mivotec.study.module.setting;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import kotlin.jvm.internal.Intrinsics;

import app.config.AppConfig;
import app.log.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class TapClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, shared by every join point this listener
     * creates.
     */
    public static final JoinPoint.StaticPart joinPoint;
    public final SettingActivity settingActivity;

    static {
        Factory factory = new Factory("SettingActivity.kt", TapClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.setting.SettingActivity$initListener$1", "android.view.View", "it", "", "void"), 59);
    }

    // Tapping the title tapThreshold times within tapWindowMillis turns on logging and debug mode
    public static final void recordTap(TapClickListener listener) {
        LogUtils.debug("devuser", "ok");
        SettingActivity activity = listener.settingActivity;
        // A wall-clock timestamp is appended for every counted tap; the window check below runs
        // only when the list reaches exactly tapThreshold entries.
        activity.tapTimes.add(Long.valueOf(System.currentTimeMillis()));
        int size = activity.tapTimes.size();
        int threshold = activity.tapThreshold;
        // Example with a threshold of 5 and a 2000 ms window: taps at 0, 400, 900, 1500 and 1800
        // ms give 1800 - 0 = 1800, which is within the window, so debug mode turns on and the list
        // is cleared. If the fifth tap had come at 2600 ms, 2600 > 2000 would drop the 0 entry,
        // and the next tap would be checked against 400.
        if (size == threshold) {
            long lastTap = ((Number) activity.tapTimes.get(threshold - 1)).longValue();
            Object firstTap = activity.tapTimes.get(0);
            Intrinsics.checkNotNullExpressionValue(firstTap, "list[0]");
            if (lastTap - ((Number) firstTap).longValue() <= activity.tapWindowMillis) {
                // These are static flags, so they stay on for the rest of the process unless other
                // code resets them.
                LogUtils.debugEnabled = LogUtils.errorEnabled = true;
                LogUtils.debug("devuser", "\u624b\u901f\u5f88\u5feb");
                AppConfig.debugEnabled = true;
                activity.tapTimes.clear();
            } else {
                // Dropping only the oldest tap slides the window, so the next tap is compared
                // against the second-oldest one.
                activity.tapTimes.remove(0);
                LogUtils.debug("devuser", "\u79fb\u9664\u5217\u8868\u4e2d\u7b2c\u4e00\u4e2a");
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The join point carries this listener and the clicked view as arguments for the filter.
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ProceedingJoinPoint pjp = (ProceedingJoinPoint) makeJP;
        try {
            // A null result means the arguments held no View, and the click proceeds unfiltered.
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, pjp.getArgs());
            if (viewFromArgs == null) {
                LogUtils.info("ClickFilterHook", "unknown type method, so proceed it");
            } else if (!(viewFromArgs.getId() == 2131362039 || viewFromArgs.getId() == 2131362048 || viewFromArgs.getId() == 2131362477)) {
                // Views with one of the three listed ids skip the filter; for other views, this
                // tag holds the elapsedRealtime of the last accepted click.
                Long tag = (Long) viewFromArgs.getTag(2131755186);
                if (tag == null) {
                    LogUtils.debug("ClickFilterHook", "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                    // First click on this view: record its time and let it through.
                    viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                } else if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, tag)) {
                    // canClick rejected the stored time, so the click is logged and dropped
                    // without reaching recordTap.
                    LogUtils.error("ClickFilterHook", "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + viewFromArgs.getId());
                    return;
                } else {
                    LogUtils.debug("ClickFilterHook", "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                    // Accepted clicks refresh the stored time, so the interval is measured from
                    // the last accepted click, not from the last attempt.
                    viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                }
            } else {
                LogUtils.debug("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
            }
        } catch (Throwable e) {
            // A failure inside the filter does not block the click; after logging, control falls
            // through to recordTap.
            e.printStackTrace();
            LogUtils.debug("ClickFilterHook", e.getMessage());
        }
        recordTap(this);
    }

    public TapClickListener(SettingActivity activity) {
        this.settingActivity = activity;
    }
}
