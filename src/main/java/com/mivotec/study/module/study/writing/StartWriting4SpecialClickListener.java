/*
 * Opens the special writing screen for the activity's current topic when a view is tapped, unless
 * the tap comes too soon after the last accepted one. onClick wraps the view in an AspectJ join
 * point and runs ClickFilterHook's repeat-click check inline. It then calls startWritingActivity,
 * which passes topicUuid and the difficulty level to Writing4SpecialActivity as extras. Between
 * clicks, the only state is a timestamp tag on the clicked view.
 */
package com.mivotec.study.module.study.writing;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.log.LogUtils;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class StartWriting4SpecialClickListener implements View.OnClickListener {

    public static final JoinPoint.StaticPart staticPart;

    public final WritingEntranceActivity activity;

    static {
        Factory factory;
        staticPart = (factory = new Factory("WritingEntranceActivity.kt", StartWriting4SpecialClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.study.writing.WritingEntranceActivity$initListener$2",
                "android.view.View", "it", "", "void"), 48);
    }

    public StartWriting4SpecialClickListener(WritingEntranceActivity activity) {
        this.activity = activity;
    }

    // Fast repeated clicks are filtered by ClickFilterHook before the click action runs
    @Override
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        try {
            // Null means no view was found in the join point's arguments, and the click then
            // proceeds unfiltered.
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                    joinPoint.getArgs());
            if (clickedView == null) {
                LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // Three fixed view ids skip the timestamp check and always proceed.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // Holds the elapsedRealtime of the last accepted click on this view, or null
                    // before the first one.
                    Long lastClickTime = (Long) clickedView.getTag(2131755186);
                    if (lastClickTime == null) {
                        LogUtils.debug("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // A rejected click returns before startWritingActivity without updating
                        // the tag, so a burst of taps is measured from the last accepted click
                        // rather than the latest tap.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                                lastClickTime)) {
                            LogUtils.info("ClickFilterHook",
                                    "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + clickedView.getId());
                            return;
                        }
                        LogUtils.debug("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // Accepting a click restarts the interval.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.debug("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            }
        } catch (Throwable throwable) {
            // Errors in the check are logged and swallowed, so they never block the click action.
            throwable.printStackTrace();
            LogUtils.debug("ClickFilterHook", throwable.getMessage());
        }
        startWritingActivity(this);
    }

    /**
     * topicUuid is read at click time, so it reflects whatever the latest successful question load
     * set.
     */
    public static final void startWritingActivity(StartWriting4SpecialClickListener listener) {
        WritingEntranceActivity activity = listener.activity;
        Intent intent = new Intent(activity, Writing4SpecialActivity.class)
                .putExtra("topic_uuid", activity.topicUuid)
                .putExtra("difficulty_level", activity.getDifficultyLevel());
        activity.startActivity(intent);
    }

}
