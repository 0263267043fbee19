/*
 * Click handler for tvTwo of FilterPkStatusPopupWindow. It runs ClickFilterHook's repeat-click
 * check inline and, unless the click is dropped, reports choice 6 through the window's onSelect
 * callback. The throttle's state is the time of the last accepted click, stored as a tag on the
 * clicked view. The popup itself is not dismissed here.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.log.LogUtils;

/**
 * 过滤pk状态
 */
public final class PkStatusOptionClickListener implements View.OnClickListener {
    /**
     * Static join-point description shared by all clicks on this listener.
     */
    public static final JoinPoint.StaticPart CLICK_JOIN_POINT;
    public final FilterPkStatusPopupWindow popupWindow;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        JoinPoint joinPoint = Factory.makeJP(CLICK_JOIN_POINT, this, this, it);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // ClickFilterHook check: a click too soon after the previous one on the same view is dropped
        try {
            // The hook pulls the clicked view out of the join-point arguments; null lets the
            // selection through without a check.
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                LogUtils.d("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // Clicks on these three ids are never throttled.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    Long lastClickTime = (Long) clickedView.getTag(2131755186);
                    // Example: a first click at elapsed time 3000 stores 3000 and reports 6; the
                    // following click gives 3000 to canClick.
                    if (lastClickTime == null) {
                        LogUtils.i("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, lastClickTime)) {
                            LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                            // A dropped click reports nothing and keeps the earlier timestamp.
                            return;
                        }
                        LogUtils.i("ClickFilterHook", "点击间隔足够长,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.i("ClickFilterHook", "不拦截该点击事件");
                }
            }
        } catch (Throwable exception) {
            exception.printStackTrace();
            // An exception in the check is logged only; the selection is still reported.
            LogUtils.i("ClickFilterHook", exception.getMessage());
        }
        // onSelect is read here at click time, so the callback current at the moment of the click
        // receives 6.
        this.popupWindow.onSelect.invoke(6);
    }

    public PkStatusOptionClickListener(FilterPkStatusPopupWindow filterPkStatusPopupWindow) {
        this.popupWindow = filterPkStatusPopupWindow;
    }

    static {
        Factory factory = new Factory("FilterPkStatusPopupWindow.kt", PkStatusOptionClickListener.class);
        // Declares this listener's onClick as a method-execution join point for the hook.
        CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.FilterPkStatusPopupWindow$initView$4", "android.view.View", "it", "", "void"), 50);
    }
}
