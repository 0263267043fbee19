/*
 * Handles a tap on a photo's delete icon. It first runs the same repeat-click check that
 * ClickFilterHook applies, then passes the photo's position to the binder's onDeleteImage
 * callback. The time of the last accepted click is stored as a tag on the clicked view, so each
 * view is throttled separately. The binder creates one listener per bound photo, holding the
 * adapter position from bind time.
 */
package com.mivotec.study.module.publish_complain;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.R;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click on an image's delete icon, filtered through ClickFilterHook against fast repeated clicks.
public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Static description of the click method, built once in the static block; each click makes a
     * join point from it so the hook can read the clicked view out of the arguments.
     */
    public static final JoinPoint.StaticPart joinPoint;
    public final PublishComplainPhotoViewBinder binder;
    public final int position;

    @Override
    public final void onClick(View view) {
        JoinPoint jp = Factory.makeJP(joinPoint, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        ProceedingJoinPoint pjp = (ProceedingJoinPoint) jp;
        try {
            View view1 = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, pjp.getArgs());
            // When no view can be found in the arguments, the click goes through without
            // filtering.
            if (view1 == null) {
                app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = view1.getId();
                // Clicks on these three view ids are never throttled.
                if (id == R.id.ll_address_list || id == R.id.llayout_public_library
                        || id == R.id.rlayout_floor) {
                    app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                } else {
                    Long tag = (Long) view1.getTag(2131755186);
                    // First click on this view: store the current time and let the click through.
                    if (tag == null) {
                        app.log.LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                        view1.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // The hook judges the stored time against now. A rejected click returns
                        // before notifyDelete and leaves the stored time unchanged, so the
                        // interval still counts from the last accepted click.
                        boolean canClick = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, tag);
                        if (!canClick) {
                            app.log.LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + view1.getId());
                            return;
                        } else {
                            app.log.LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                            view1.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // A failure during filtering is logged and swallowed, and the delete still proceeds.
            throwable.printStackTrace();
            app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        // This call is outside the try, so an exception thrown by the callback itself propagates
        // to the caller.
        notifyDelete(this);
    }

    public DeleteClickListener(PublishComplainPhotoViewBinder binder, int position) {
        this.binder = binder;
        this.position = position;
    }

    public static final void notifyDelete(DeleteClickListener listener) {
        // Passes the position fixed at bind time, boxed, to the binder's current callback.
        listener.binder.getOnDeleteImage().invoke(Integer.valueOf(listener.position));
    }

    static {
        Factory factory = new Factory("PublishComplainPhotoViewBinder.kt", DeleteClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.publish_complain.PublishComplainPhotoViewBinder$onBaseBindViewHolder$2", "android.view.View", "it", "", "void"), 56);
    }
}
