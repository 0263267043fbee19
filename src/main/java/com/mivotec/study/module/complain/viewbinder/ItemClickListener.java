/*
 * Click listener for a complaint row's photo list that throttles clicks through the AspectJ
 * ClickFilterHook aspect before forwarding them. Per click it builds a join point from the static
 * part, takes the clicked view from its arguments and compares the view's tag timestamp using the
 * hook's canClick. A rejected click returns early. Accepted clicks, a null view and any exception
 * thrown during filtering all go on to notifyComplainClick, which calls the binder's
 * onClickComlain with the post uuid and the bind-time position.
 */
package com.mivotec.study.module.complain.viewbinder;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.net_api.response.ComplainItem;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.log.LogUtils;

public final class ItemClickListener implements View.OnClickListener {
   /**
    * Built once in the static initializer; each click combines it with this listener and the view
    * in Factory.makeJP.
    */
   public static final JoinPoint.StaticPart clickPointcut;
   public final ComplainItemViewBinder binder;
   public final ComplainItem item;
   public final int position;

   public ItemClickListener(ComplainItemViewBinder binder, ComplainItem item, int position) {
      this.binder = binder;
      this.item = item;
      this.position = position;
   }

   // Runs the click through the ClickFilterHook filter, which drops clicks that come too quickly.
   @Override
   public final void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
      ClickFilterHook hook = ClickFilterHook.aspectOf();
      // The join point arguments are just the clicked view, which the hook extracts.
      JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
      try {
         View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
               proceedingJoinPoint.getArgs());
         // When no view can be extracted, the click is logged and forwarded without filtering.
         if (clickedView == null) {
            LogUtils.info("ClickFilterHook", "unknown type method, so proceed it");
         } else {
            int id = clickedView.getId();
            // clicks on these views are never filtered
            if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
               // the tag holds the time of the last accepted click
               Long lastClickTime = (Long) clickedView.getTag(2131755186);
               // The first click on a view only stamps the current elapsedRealtime and goes
               // through.
               if (lastClickTime == null) {
                  LogUtils.debug("ClickFilterHook", "第一次点击该view,直接执行");
                  clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
               } else {
                  // A rejected click leaves the stamp unchanged, so the interval is always
                  // measured from the last accepted click, not the last attempt.
                  if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                        lastClickTime)) {
                     LogUtils.warn("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                     return;
                  }
                  LogUtils.debug("ClickFilterHook", "点击间隔足够长,直接执行");
                  // An accepted click refreshes the stamp, which starts a new interval.
                  clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
               }
            } else {
               LogUtils.debug("ClickFilterHook", "不拦截该点击事件");
            }
         }
      } catch (Throwable throwable) {
         // Any failure in the filtering is logged and swallowed, and the click is still forwarded
         // below.
         throwable.printStackTrace();
         LogUtils.debug("ClickFilterHook", throwable.getMessage());
      }
      notifyComplainClick(this);
   }

   public static final void notifyComplainClick(ItemClickListener listener) {
      // The callback is read at click time, so a binder callback set after binding still receives
      // the click.
      listener.binder.getOnClickComlain().invoke(listener.item.getPost().getUuid(), listener.position);
   }

   static {
      Factory factory = new Factory("ComplainItemViewBinder.kt", ItemClickListener.class);
      clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.complain.viewbinder.ComplainItemViewBinder$onBaseBindViewHolder$3", "android.view.View", "it", "", "void"), 46);
   }
}
