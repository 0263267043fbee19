/*
 * Switches a view pager to a fixed page when a tab title is clicked, after the same click filter
 * that the complaint listeners use. The filter reads the clicked view from a per-click join point
 * and compares a time stored in the view's tag. It may drop the click, and then the page stays as
 * it is. Otherwise the listener takes the pager from its MagicTabAdapter and selects tabIndex.
 */
package app.api;

import android.os.SystemClock;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mivotec.study.utils.ClickFilterHook;

import app.util.StringUtils;
import app.log.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Used only to reach the adapter's pager at click time.
     */
    public final MagicTabAdapter tabs;
    /**
     * Page to select, set by the adapter to the position of the title this listener is attached
     * to.
     */
    public final int tabIndex;

    static {
        Factory factory = new Factory("MagicIndicatorUtils.java", TabClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mivotec.study.utils.MagicIndicatorUtils$1$1", "android.view.View", "v", "", "void"), 130);
    }

    public TabClickListener(MagicTabAdapter tabs, int tabIndex) {
        this.tabs = tabs;
        this.tabIndex = tabIndex;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        // The clicked view is the join point's only argument, which is where the filter looks for
        // it.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ViewPager viewPager;
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf,
                    proceedingJoinPoint.getArgs());
            // Without a view the click is not timed and the page switch proceeds.
            if (viewFromArgs != null) {
                int id = viewFromArgs.getId();
                // The three exempt ids skip the tag entirely; other views are timed.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    Long tag = (Long) viewFromArgs.getTag(2131755186);
                    if (tag == null) {
                        LogUtils.info("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        // First accepted click on this title: record the time and switch the page.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf,
                            tag)) {
                        LogUtils.info("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // Accepted repeat: the stored time moves to now.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        LogUtils.debug("ClickFilterHook",
                                "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + viewFromArgs.getId());
                        // Rejected click: the page does not change and the stored time is kept.
                        return;
                    }
                } else {
                    LogUtils.info("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            } else {
                LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
            }
        } catch (Throwable th) {
            // Errors in the filter are logged through StringUtils.logError instead of being
            // printed, and the tab switch still happens.
            StringUtils.logError(th, "ClickFilterHook");
        }
        viewPager = this.tabs.pager;
        // Reached only when the filter let the click through or failed.
        viewPager.setCurrentItem(this.tabIndex);
    }
}
