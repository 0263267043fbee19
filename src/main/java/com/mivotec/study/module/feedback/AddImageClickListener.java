/*
 * Handles a click on the add-image tile of a feedback row. It runs the ClickFilterHook throttling
 * check inline, then calls the binder's onAddImage action. A join point is built from the class's
 * static part with the clicked view as its argument. Views with ids btnAdd, btnNextStep or photo
 * skip throttling. Other views keep their last accepted click time in a tag and lose the click
 * when canClick rejects that time. If the check throws, the error is logged and the action still
 * runs.
 */
package com.mivotec.study.module.feedback;

import android.os.SystemClock;
import android.view.View;

import app.util.StringUtils;
import app.log.LogUtils;

import com.mivotec.study.R;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class AddImageClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart onClickStaticPart;
    /**
     * The binder's onAddImage is read at click time, so replacing it after binding still takes
     * effect.
     */
    private final FeedbackViewBinder binder;

    static {
        Factory factory = new Factory("FeedbackViewBinder.kt", AddImageClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.feedback.FeedbackViewBinder$onBaseBindViewHolder$1", "android.view.View", "it", "", "void"), 41);
    }

    public AddImageClickListener(FeedbackViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) makeJP;
        try {
            // Click throttling woven in by ClickFilterHook: a too quick repeated click is dropped
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, proceedingJoinPoint.getArgs());
            // No view among the arguments means nothing to throttle, so the click goes ahead.
            if (clickedView == null) {
                LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                if (id != R.id.btnAdd && id != R.id.btnNextStep && id != R.id.photo) {
                    Long tag = (Long) clickedView.getTag(2131755186);
                    // First click on this view: record the time and let it through.
                    if (tag == null) {
                        LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // canClick judges the stored time; when it returns false, the method
                        // returns before onAddImage.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, tag)) {
                            LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                            return;
                        }
                        LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                        // Only accepted clicks refresh the stamp, so a burst of rejected clicks is
                        // measured from the last accepted one.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                }
            }
        } catch (Throwable th) {
            // A failure in the check falls through to the action instead of losing the click.
            StringUtils.logError(th, "ClickFilterHook");
        }
        this.binder.getOnAddImage().invoke();
    }
}
