/*
 * Click listener for one contest row. Each click builds a join point for onClick and passes it
 * through the ClickFilterHook checks. Only if those checks do not drop the click does it forward
 * the bound holder, item and position to the binder's onBinderItemClickListener. The four fields
 * are final and captured at bind time, so a listener always reports the position it was bound
 * with. clickJoinPoint is built once in the static block and shared by every instance.
 */
package com.mivotec.study.module.sports.contest.viewbinder;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.R;
import com.mivotec.study.net_api.response.ContestItem;
import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ContestItemClickListener implements View.OnClickListener {
    public final ContestViewBinder binder;
    public final ContestViewBinder.ContestViewHolder holder;
    public final ContestItem item;
    public final int position;

    public ContestItemClickListener(ContestViewBinder binder, ContestViewBinder.ContestViewHolder holder, ContestItem item, int position) {
        this.binder = binder;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    /**
     * If the binder has no item listener set, nothing happens, so a click that passes the filter
     * is simply ignored.
     */
    public static final void notifyItemClick(ContestItemClickListener clickListener) {
        // 子Item点击
        if (null != clickListener.binder.onBinderItemClickListener) {
            clickListener.binder.onBinderItemClickListener.onItemClick(clickListener.holder, clickListener.item, clickListener.position);
        }
    }

    private static final void onClick_aroundBody0(ContestItemClickListener contestItemClickListener, View view, JoinPoint joinPoint) {
        notifyItemClick(contestItemClickListener);
    }

    @Override
    public final void onClick(View view) {
        // The listener is passed as both this and target and the view as the only argument; the
        // filter later reads the view back from these arguments.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final JoinPoint.StaticPart clickJoinPoint;

    static {
        Factory factory = new Factory("ContestViewBinder.kt", ContestItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.sports.contest.viewbinder.ContestViewBinder$onBaseBindViewHolder$1", "android.view.View", "it", "", "void"), 56);
    }

    // Click filtering woven in front of the item click: fast repeated clicks on the same view are dropped
    private final void onClick_aroundBody1$advice(ContestItemClickListener contestItemClickListener, View view, JoinPoint joinPoint, ClickFilterHook aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, proceedingJoinPoint.getArgs());
            // When no view can be found in the arguments, the click is let through rather than
            // dropped.
            if (viewFromArgs == null) {
                LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = viewFromArgs.getId();
                // Clicks on these three ids are never throttled.
                if (id == R.id.btnRetry || id == R.id.btnSubmit || id == R.id.view_closed) {
                    LogUtils.i("ClickFilterHook", "不拦截该点击事件");
                } else {
                    // The time of the last accepted click is stored on the view itself under
                    // item_click_time, so throttling is per view; elapsedRealtime is unaffected by
                    // wall-clock changes.
                    Long lastClickTime = (Long) viewFromArgs.getTag(R.id.item_click_time);
                    if (lastClickTime == null) {
                        LogUtils.i("ClickFilterHook", "第一次点击该view,直接执行");
                        viewFromArgs.setTag(R.id.item_click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, lastClickTime)) {
                        LogUtils.i("ClickFilterHook", "点击间隔足够长,直接执行");
                        viewFromArgs.setTag(R.id.item_click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        LogUtils.d("ClickFilterHook", "拦截快速点击事件, view id = " + viewFromArgs.getId());
                        // Returning here skips notifyItemClick, which is how a fast repeated click
                        // is dropped.
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure inside the filter is logged and the click still goes through to
            // notifyItemClick.
            throwable.printStackTrace();
            LogUtils.i("ClickFilterHook", throwable.getMessage());
        }
        onClick_aroundBody0(contestItemClickListener, view, proceedingJoinPoint);
    }
}
