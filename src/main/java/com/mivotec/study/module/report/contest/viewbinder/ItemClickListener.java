/*
 * Click listener set on each contest report row that filters out repeated taps before it passes
 * the click to the binder's item listener. onClick builds a join point from the shared static part
 * and takes the clicked view from its arguments. It keeps the time of the last accepted click in a
 * view tag. A repeat that comes too fast returns early, and every other click reaches
 * notifyItemClick. The holder, item and position are fixed when the row is bound, and each bind
 * creates a fresh listener.
 */
package com.mivotec.study.module.report.contest.viewbinder;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.net_api.response.Report4ContestItemResponse;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ItemClickListener implements View.OnClickListener {
    private final Report4ContestViewBinder binder;
    private final Report4ContestViewBinder.Report4ContestViewHolder holder;
    private final Report4ContestItemResponse response;
    private final int position;

    public ItemClickListener(Report4ContestViewBinder binder, Report4ContestViewBinder.Report4ContestViewHolder holder, Report4ContestItemResponse response, int position) {
        this.binder = binder;
        this.holder = holder;
        this.response = response;
        this.position = position;
    }

    /**
     * Built once when the class loads and shared by every instance; it describes the onClick
     * execution so the hook can read the click's arguments.
     */
    public static final JoinPoint.StaticPart clickJoinPoint;
    static {
        Factory factory = new Factory("Report4ContestViewBinder.kt", ItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.report.contest.viewbinder.Report4ContestViewBinder$onBaseBindViewHolder$1", "android.view.View", "it", "", "void"), 46);
    }

    // Click throttling woven in by ClickFilterHook around the item click
    @Override
    public final void onClick(final View view) {
        final JoinPoint joinPoint = Factory.makeJP(ItemClickListener.clickJoinPoint, this, this, view);
        final ClickFilterHook hook = ClickFilterHook.aspectOf();
        final JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            // When no view can be found in the arguments, the time check is skipped and the click
            // still goes through.
            final View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
            if (viewFromArgs == null) {
                app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            }
            else {
                final int id = viewFromArgs.getId();
                // These views are never throttled
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // The tag holds the SystemClock.elapsedRealtime value of the last accepted
                    // click. That clock keeps counting during sleep and ignores wall-clock
                    // changes, so the measured gap stays meaningful.
                    final Long lastClickTime = (Long) viewFromArgs.getTag(2131755186);
                    // A view without the tag has not been clicked here yet, so the click passes
                    // and the first timestamp is stored.
                    if (lastClickTime == null) {
                        app.log.LogUtils.d("ClickFilterHook", "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        viewFromArgs.setTag(2131755186, (Object) SystemClock.elapsedRealtime());
                    }
                    else {
                        // canClick judges the gap from lastClickTime. A rejected click returns
                        // before notifyItemClick and leaves the old timestamp in place, so the gap
                        // is always measured from the last accepted click.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime)) {
                            app.log.LogUtils.w("ClickFilterHook", "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + viewFromArgs.getId());
                            return;
                        }
                        app.log.LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                        viewFromArgs.setTag(2131755186, (Object) SystemClock.elapsedRealtime());
                    }
                }
                else {
                    app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            app.log.LogUtils.d("ClickFilterHook", t.getMessage());
        }
        notifyItemClick(this);
    }

    /**
     * Does nothing when the binder has no onBinderItemClickListener. Otherwise it passes on the
     * holder, the item and the position captured at bind time.
     */
    public static final void notifyItemClick(ItemClickListener listener) {
        if (listener.binder.onBinderItemClickListener != null) {
            listener.binder.onBinderItemClickListener.onItemClick(listener.holder, listener.response, listener.position);
        }
    }
}
