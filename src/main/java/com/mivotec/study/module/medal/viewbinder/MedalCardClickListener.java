/*
 * Handles clicks on a won medal's row, keeping the binder, holder, medal and position that
 * MedalViewBinder captured when it bound the row. Each click first runs a throttling check built
 * on ClickFilterHook, which keeps the last accepted click time on the view and may swallow the
 * click. A click that passes goes to notifyItemClick. That method hands the captured holder, medal
 * and position to the binder's item click listener, which MedalActivity sets to a
 * MedalItemClickListener.
 */
package com.mivotec.study.module.medal.viewbinder;

import android.os.SystemClock;
import android.view.View;

import app.log.LogUtils;
import com.mivotec.study.net_api.response.Medal;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MedalCardClickListener implements View.OnClickListener {
    /**
     * Static description of this onClick method and its single View argument; it is used to build
     * a join point on each click so ClickFilterHook can find the clicked view among the arguments.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;
    public final MedalViewBinder binder;
    public final MedalViewBinder.MedalViewHolder holder;
    public final Medal item;
    public final int position;

    static {
        Factory factory = new Factory("MedalViewBinder.kt", MedalCardClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.medal.viewbinder.MedalViewBinder$onBaseBindViewHolder$1", "android.view.View", "it", "", "void"), 36);
    }

    public MedalCardClickListener(MedalViewBinder medalViewBinder, MedalViewBinder.MedalViewHolder medalViewHolder, Medal medal, int i) {
        this.binder = medalViewBinder;
        this.holder = medalViewHolder;
        this.item = medal;
        // position is fixed when the row is bound and is not refreshed if items move before the
        // click.
        this.position = i;
    }

    // Drops clicks that follow too quickly on the same view, then forwards to the item listener
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
        ClickFilterHook clickFilterHook = ClickFilterHook.aspectOf();
        JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(clickFilterHook, proceedingJoinPoint.getArgs());
            // When no view is found among the arguments, the check is skipped and the click goes
            // through.
            if (viewFromArgs == null) {
                LogUtils.debug("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = viewFromArgs.getId();
                // These three view ids are exempt from throttling and always go through.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // The last accepted click time is stored as a Long tag on the view itself, so
                    // throttling works per view and a recycled row keeps its timestamp across the
                    // medals it shows.
                    Long tag = (Long) viewFromArgs.getTag(2131755186);
                    if (tag == null) {
                        LogUtils.info("ClickFilterHook", "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // canClick decides from the stored time whether enough time has passed. A
                        // refused click returns here without reaching notifyItemClick and leaves
                        // the stored time unchanged, so the interval counts from the last accepted
                        // click.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(clickFilterHook, tag)) {
                            LogUtils.warn("ClickFilterHook", "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + viewFromArgs.getId());
                            return;
                        }
                        LogUtils.info("ClickFilterHook", "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // elapsedRealtime counts from boot and is not affected by wall-clock
                        // changes.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.info("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            }
        } catch (Throwable e) {
            // Any failure inside the check is logged, and the click is still forwarded.
            e.printStackTrace();
            LogUtils.info("ClickFilterHook", e.getMessage());
        }
        notifyItemClick(this);
    }

    /**
     * Does nothing while the binder has no listener set, for example before
     * MedalActivity.initListeners has run.
     */
    public static final void notifyItemClick(MedalCardClickListener medalCardClickListener) {
        if (medalCardClickListener.binder.onBinderItemClickListener != null) {
            medalCardClickListener.binder.onBinderItemClickListener.onItemClick(medalCardClickListener.holder, medalCardClickListener.item, medalCardClickListener.position);
        }
    }
}
