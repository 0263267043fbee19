/*
 * Handles a click on a complaint's topic by running it through the shared click filter and then
 * passing the post's topic uuid and topic to a two-argument Kotlin callback. The filter finds the
 * clicked view in a per-click join point and keeps the time of the last accepted click in a view
 * tag. A click that arrives too soon after the stored time returns early. Every other click,
 * including one on which the filter itself fails, ends in invokeTopicCallback.
 */
package app.api;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.net_api.response.ComplainItem;
import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;

import kotlin.jvm.functions.Function2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ComplainTopicClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Receives two values per click, the topic uuid first and the topic second; its result is
     * discarded.
     */
    public final Function2 invoker;
    public final ComplainItem item;

    static {
        Factory factory = new Factory("ComplainUtils.kt", ComplainTopicClickListener.class);
        // The one View parameter in this signature is what the filter later finds in the join
        // point's arguments.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.utils.ComplainUtils$showComplainItemUI$3", "android.view.View", "it", "", "void"), 95);
    }

    public ComplainTopicClickListener(Function2 invoker, ComplainItem item) {
        this.invoker = invoker;
        this.item = item;
    }

    public static final void invokeTopicCallback(ComplainTopicClickListener listener) {
        // Both values come from the post at click time, each through its own getPost call.
        listener.invoker.invoke(listener.item.getPost().getT_uuid(), listener.item.getPost().getTopic());
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        // Built fresh on each click with the view as the only argument; the filter reads nothing
        // else from it.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf,
                    proceedingJoinPoint.getArgs());
            // A null view skips all timing, and the topic callback runs.
            if (viewFromArgs != null) {
                int id = viewFromArgs.getId();
                // Clicks on the three listed ids pass without reading or writing the tag.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // The tag stores a Long elapsedRealtime written only by accepted clicks.
                    Long tag = (Long) viewFromArgs.getTag(2131755186);
                    if (tag == null) {
                        LogUtils.info("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        // With no stored time the click is the view's first accepted one;
                        // recording now starts the timing.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf,
                            tag)) {
                        LogUtils.info("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // An accepted repeat click replaces the stored time with the current one.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        LogUtils.debug("ClickFilterHook",
                                "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + viewFromArgs.getId());
                        // A click that canClick rejects ends here without calling the callback or
                        // touching the tag.
                        return;
                    }
                } else {
                    LogUtils.info("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            } else {
                LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
            }
        } catch (Throwable th) {
            // The filter's exception is printed and logged, then the click continues as if
            // accepted.
            th.printStackTrace();
            LogUtils.info("ClickFilterHook", th.getMessage());
        }
        // Runs only after the filter has let the click through.
        invokeTopicCallback(this);
    }
}
