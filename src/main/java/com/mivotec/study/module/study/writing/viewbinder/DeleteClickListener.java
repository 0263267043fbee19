/*
 * Handles a click on a delete badge by running the ClickFilterHook throttle inline and then
 * calling the binder's onDeleteImage with the position captured at bind time, unless the throttle
 * drops the click. The static join-point part is built once in the static initializer. Each click
 * wraps the clicked view in a join point, and the hook takes the view back out of its arguments.
 * The last click time is kept in a keyed tag on the view, under the same key that
 * AddImageClickListener uses.
 */
package com.mivotec.study.module.study.writing.viewbinder;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public final class DeleteClickListener implements View.OnClickListener {
  /**
   * Set by ajc$preClinit during class initialization, so it is ready before any click.
   */
  public static JoinPoint.StaticPart clickJoinPoint;
  public final UploadWritingImageViewBinder binder;
  public final int position;

  @Override
  public final void onClick(View it) {
    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, it);
    ClickFilterHook hook = ClickFilterHook.aspectOf();
    ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

    try {
      View view = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
          proceedingJoinPoint.getArgs());
      // If the hook finds no view among the arguments, the click is not throttled.
      if (view == null) {
        LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
      } else {
        int id = view.getId();
        // clicks on these views are never throttled
        if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
          // The last accepted click time, in SystemClock.elapsedRealtime milliseconds; with none
          // stored yet, the click is accepted and the time recorded.
          Long lastClickTime = (Long) view.getTag(2131755186);
          if (lastClickTime == null) {
            LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
            view.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
          } else {
            // canClick judges the stored time; when it refuses, the method returns before
            // onDeleteImage is called and the stored time stays unchanged.
            if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                lastClickTime)) {
              LogUtils.i("ClickFilterHook", "拦截快速点击事件, view id = " + view.getId());
              return;
            }
            LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
            view.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
          }
        } else {
          LogUtils.d("ClickFilterHook", "不拦截该点击事件");
        }
      }

    } catch (Throwable e) {
      e.printStackTrace();
      LogUtils.d("ClickFilterHook", e.getMessage());
    }
    notifyDeleteImage(this);

  }

  public DeleteClickListener(@NotNull UploadWritingImageViewBinder binder, int position) {
    this.binder = binder;
    // The position is fixed when the listener is made during binding; a new listener with a fresh
    // position comes only from the next bind.
    this.position = position;
  }

  public static final void notifyDeleteImage(DeleteClickListener listener) {
    listener.binder.getOnDeleteImage().invoke(listener.position);
  }

  private static final void ajc$preClinit() {
    Factory factory = new Factory("UploadWritingImageViewBinder.kt", DeleteClickListener.class);
    // Builds the static part of the method-execution join point for onClick, which every click
    // reuses through clickJoinPoint.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.study.writing.viewbinder.UploadWritingImageViewBinder$onBaseBindViewHolder$2", "android.view.View", "it", "", "void"), 81);
  }

  static {
    ajc$preClinit();
  }


}
