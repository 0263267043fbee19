/*
 * Handles a click on a complaint item by running it through a shared click filter and then passing
 * the post's uuid to a Kotlin callback. For each click the filter builds a join point, takes the
 * clicked view from its arguments, and either drops the click or lets it continue. Only a click
 * that continues reaches invokeUuidCallback. The filter keeps no state in the listener. It stores
 * the time of the last accepted click as a tag on the view, so other listeners in this package
 * that use the same tag key on that view share it.
 */
package app.api;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.net_api.response.ComplainItem;
import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ComplainItemClickListener implements View.OnClickListener {
    /**
     * Static description of the intercepted onClick, built once in the static block and reused for
     * every click's join point.
     */
    public static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Callback that receives the post uuid; whatever it returns is ignored.
     */
    public final Function1 invoker;
    public final ComplainItem item;

    static {
        Factory factory = new Factory("ComplainUtils.kt", ComplainItemClickListener.class);
        // The signature names onClick with a single View parameter, so getArgs on each join point
        // yields just the clicked view.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.utils.ComplainUtils$showComplainItemUI$1", "android.view.View", "it", "", "void"), 70);
    }

    public ComplainItemClickListener(Function1 invoker, ComplainItem item) {
        this.invoker = invoker;
        this.item = item;
    }

    public static final void invokeUuidCallback(ComplainItemClickListener listener) {
        // The post is read from the item when the click happens, so the uuid passed is whatever
        // the post holds at that moment.
        listener.invoker.invoke(listener.item.getPost().getUuid());
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        // The join point has this listener as both this and target and the view as its only
        // argument. Factory returns a proceeding join point, which the cast below relies on.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf,
                    proceedingJoinPoint.getArgs());
            // No view in the arguments means the filter cannot time the click, so it goes straight
            // to the callback.
            if (viewFromArgs != null) {
                int id = viewFromArgs.getId();
                // Three view ids are exempt from timing and always pass; every other id is checked
                // against the stored time.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // Holds the elapsedRealtime of the last accepted click on this view, or null
                    // before any click was accepted.
                    Long tag = (Long) viewFromArgs.getTag(2131755186);
                    if (tag == null) {
                        LogUtils.info("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        // First accepted click on this view: store the current time and let it
                        // through.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf,
                            tag)) {
                        LogUtils.info("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // canClick accepted the stored time, so refresh it and judge the next
                        // click against this one.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        LogUtils.debug("ClickFilterHook",
                                "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + viewFromArgs.getId());
                        // Dropped click: returning skips the callback and leaves the stored time
                        // unchanged, so a burst of rejected clicks never moves it forward.
                        return;
                    }
                } else {
                    LogUtils.info("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            } else {
                LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
            }
        } catch (Throwable th) {
            // A failure anywhere in the filter is logged and the click still goes through, so only
            // the early return above can block the callback.
            th.printStackTrace();
            LogUtils.info("ClickFilterHook", th.getMessage());
        }
        // Reached by every click that was not dropped, including exempt ids and filter failures.
        invokeUuidCallback(this);
    }
}
