/*
 * Handles a tap on an image's delete button. It applies the same ClickFilterHook throttling as the
 * add-image listener, then passes its stored position to onDeleteImage through deleteImage. Each
 * instance is created at bind time with the binder and that row's position. Views with ids btnAdd,
 * btnNextStep or photo skip throttling, and other views keep their last accepted tap time in a
 * tag. If the check fails, the error is printed and logged, and the delete still runs.
 */
package com.mivotec.study.module.feedback;

import android.os.SystemClock;
import android.view.View;

import app.log.LogUtils;

import com.mivotec.study.R;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ImageDeleteClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart onClickStaticPart;
    /**
     * onDeleteImage is read on each tap, so a later setOnDeleteImage reaches listeners that are
     * already attached.
     */
    public final FeedbackViewBinder binder;
    /**
     * Adapter position captured when the row was bound; this is the value handed to onDeleteImage.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) makeJP;
        try {
            // Click throttling woven in by ClickFilterHook: a too quick repeated click is dropped
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, proceedingJoinPoint.getArgs());
            // With no view argument no throttling applies, and the delete goes ahead.
            if (clickedView == null) {
                LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                if (id != R.id.btnAdd && id != R.id.btnNextStep && id != R.id.photo) {
                    Long tag = (Long) clickedView.getTag(2131755186);
                    // First tap on the button: stamp the time and allow the delete.
                    if (tag == null) {
                        LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, tag)) {
                            LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                            // Returning here skips deleteImage, so a rejected tap never reaches
                            // onDeleteImage.
                            return;
                        }
                        LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                        // The stamp moves only on accepted taps, so timing runs from the last
                        // delete that was let through.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                }
            }
        } catch (Throwable th) {
            // A failed check is reported as a stack trace and as a debug log message, then the
            // delete goes ahead.
            th.printStackTrace();
            LogUtils.d("ClickFilterHook", th.getMessage());
        }
        deleteImage(this);
    }

    /**
     * Takes the listener as an argument and calls onDeleteImage with its stored position, for
     * example 1 for the second image row.
     */
    public static final void deleteImage(ImageDeleteClickListener listener) {
        listener.binder.getOnDeleteImage().invoke(listener.position);
    }

    public ImageDeleteClickListener(FeedbackViewBinder binder, int position) {
        this.binder = binder;
        this.position = position;
    }

    static {
        Factory factory = new Factory("FeedbackViewBinder.kt", ImageDeleteClickListener.class);
        // Built once when the class loads; the signature names the onClick it describes, and
        // onClick combines it with each clicked view to build the join point.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.feedback.FeedbackViewBinder$onBaseBindViewHolder$2", "android.view.View", "it", "", "void"), 57);
    }
}
