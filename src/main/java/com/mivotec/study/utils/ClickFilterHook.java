/*
 * Throttles click handlers through AspectJ around-advice. Each OnClickListener.onClick, and each
 * method annotated with ClickFilterFilter, is intercepted and its first argument is taken as the
 * clicked View. The handler then runs only if at least 500 ms have passed since that view's last
 * accepted click. The time of each accepted click is stored on the view itself as a tag, so the
 * state lives per view and no map is kept here. aspectOf hands out the single shared instance, and
 * the two static accessors forward to the private helpers.
 */
package com.mivotec.study.utils;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.R;

import app.log.LogUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 点击事件拦截器
 */

@Aspect
public class ClickFilterHook {

    public static final String TAG = "ClickFilterHook";
    /**
     * Tag key under which each view keeps the elapsedRealtime of its last accepted click.
     */
    public static final int SINGLE_CLICK_KEY = 2131755186;
    /** 默认2次点击间隔时长为500ms */
    public final long operation_time_interval = 500;

    @Pointcut("execution(* android.view.View.OnClickListener.onClick(..))")
    public void onClickPointcuts() {
    }

    @Pointcut("execution(@com.mivotec.study.utils.ClickFilterFilter * *(..))")
    public void onClickPointcuts2() {
    }

    @Pointcut("execution (void *.onClick(android.view.View))")
    public void onClickInButterKnifePointcuts() {
    }

    @Pointcut("execution(* *.onClick(android.view.View))")
    public void onClickInXmlPointcuts() {
    }

    @Pointcut("execution(* *.onClick(android.view.View))")
    public void onClickInXmlPointcuts2() {
    }

    @Around("onClickPointcuts() || onClickPointcuts2()")
    public void throttleClick(ProceedingJoinPoint joinPoint) throws Throwable {
        // Records whether the handler was already invoked, so the catch block can tell a failure
        // of the handler, which is rethrown, from a failure in this advice, where the handler
        // still runs once.
        boolean proceeded = false;
        try {
            View target = getViewFromArgs(joinPoint.getArgs());
            // A null target covers null or empty args and a first argument that is not a View,
            // which the annotation pointcut can produce; such calls run unthrottled.
            if (null == target) {
                LogUtils.i(TAG, "unknown type method, so proceed it");
                proceeded = true;
                joinPoint.proceed();
                return;
            } else {
                int id = target.getId();
                // These three ids run every time and never touch the tag, so repeated taps on them
                // are never throttled.
                if (id == R.id.tv_refresh_again
                        || id == R.id.tv_retry_again
                        || id == R.id.tv_see_details) {
                    LogUtils.d(TAG, "不拦截该点击事件");
                    proceeded = true;
                    joinPoint.proceed();
                    return;
                }
            }

            Long currentTime = (Long) target.getTag(SINGLE_CLICK_KEY);
            if (null == currentTime) {
                LogUtils.d(TAG, "第一次点击该view,直接执行");
                target.setTag(SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());
                proceeded = true;
                joinPoint.proceed();
            } else {
                // Example: with 1000 stored, a click at 1300 gives 300 ms and is dropped without
                // updating the tag, so a click at 1550 gives 550 ms and runs.
                if (canClick(currentTime)) {
                    LogUtils.d(TAG, "点击间隔足够长,直接执行");
                    target.setTag(SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());
                    proceeded = true;
                    joinPoint.proceed();
                } else {
                    LogUtils.w(TAG, "拦截快速点击事件, view id = " + target.getId());
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.d(TAG, t.getMessage());
            if (proceeded) {
                throw t;
            }
            joinPoint.proceed();
        }
    }

    private static final ClickFilterHook ajc$perSingletonInstance = new ClickFilterHook();

    public static ClickFilterHook aspectOf() {
        return ajc$perSingletonInstance;
    }

    public static View ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(ClickFilterHook hook, Object[] args) {
        return hook.getViewFromArgs(args);
    }

    public static boolean ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(ClickFilterHook hook, long currentTime) {
        return hook.canClick(currentTime);
    }

    private boolean canClick(long currentTime) {
        long l = SystemClock.elapsedRealtime() - currentTime;
        LogUtils.d(TAG, "两次点击的时间差" + l + "毫秒");
        // Because the test is >=, a gap of exactly 500 ms is accepted.
        boolean canClick = l >= operation_time_interval;
        return canClick;
    }

    private View getViewFromArgs(Object[] args) {
        View target = null;
        if (null != args) {
            if (args.length > 0) {
                if ((args[0] instanceof View)) {
                    target = (View) args[0];
                }
            }
        }
        return target;
    }
}
