/*
 * Handles a click on the PK detail screen by opening the rank list, after applying the
 * ClickFilterHook's fast-click throttle through an AspectJ join point built for this onClick. The
 * hook finds the clicked view, skips three exempt view ids, and stores each accepted click's
 * elapsedRealtime in a view tag. A later click is allowed only when canClick accepts that stored
 * time. Only a blocked click stops before openRankList.
 */
package app.pk.ui;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.module.sports.pk.PkDetailActivity;
import com.mivotec.study.utils.ClickFilterHook;

/* compiled from: PkDetailActivity.kt */
public final class PkDetailClickListener implements View.OnClickListener {
    /**
     * Static join-point description created once in the class initializer and reused by every
     * click.
     */
    public static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    public final PkDetailActivity activity;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PkDetailActivity.kt", PkDetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.sports.pk.PkDetailActivity$showFinishUI$1", "android.view.View", "it", "", "void"), 331);
    }

    @Override
    public final void onClick(View view) {
        // The join point carries this listener and the clicked view, so the hook can pull the view
        // back out of the arguments.
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        org.aspectj.lang.JoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
        // fast repeated clicks on the same view are swallowed by ClickFilterHook
        try {
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            // When no view can be recovered from the arguments, the click is not throttled and
            // goes straight through.
            if (clickedView == null) {
                app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // Clicks on these three ids bypass the throttle entirely and are never
                // timestamped.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // The tag under this key holds the time of the last accepted click; null means
                    // the view has never been clicked through this path.
                    Long tag = (Long) clickedView.getTag(2131755186);
                    if (tag == null) {
                        app.log.LogUtils.d("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        // The first click records its time and proceeds, which starts the throttle
                        // window for the next one.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // The decision rests only on canClick's verdict about the stored time; the
                        // interval rule lives in ClickFilterHook.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                                tag)) {
                            app.log.LogUtils.w("ClickFilterHook",
                                    "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + clickedView.getId());
                            // A blocked click returns without calling openRankList.
                            return;
                        }
                        app.log.LogUtils.d("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // The time is refreshed only for accepted clicks, so the window is
                        // measured from the last click that got through, not from the blocked
                        // ones.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    app.log.LogUtils.d("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            }
        } catch (Throwable th) {
            // A failure inside the throttle is logged and swallowed, and control falls through to
            // openRankList, so a faulty filter never blocks the click.
            th.printStackTrace();
            app.log.LogUtils.d("ClickFilterHook", th.getMessage());
        }
        // Reached on every path except the blocked return.
        PkDetailActivity.openRankList(activity);
    }

    public PkDetailClickListener(PkDetailActivity pkDetailActivity) {
        activity = pkDetailActivity;
    }
}
