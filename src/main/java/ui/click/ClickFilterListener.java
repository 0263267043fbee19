/*
 * Click listener that screens each click on a view before passing it to a callback, together with
 * a fixed position. It builds an AspectJ join point with the clicked view as its only argument and
 * lets ClickFilterHook pull the view out and judge the timing. Each view records the time of its
 * last allowed click in a view tag, and a click judged too soon returns before the callback runs.
 * Views with three fixed ids skip the check, and any error inside the check is logged and the
 * click goes through.
 */
package ui.click;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ClickFilterListener implements View.OnClickListener {

  /**
   * Called only for clicks that are not dropped, with the listener's position as level.
   */
  public interface ClickCallback {
    void onClickAllowed(int level,View view);
  }

  /**
   * Built once in the static block; each click creates a join point from it, and that join point's
   * arguments are where getViewFromArgs finds the view.
   */
  public static final org.aspectj.lang.JoinPoint.StaticPart ON_CLICK_JOINPOINT;

  public final ClickCallback callback;

  /**
   * Constant for the listener's lifetime and passed as level on every allowed click.
   */
  public final int position;

  static {
    Factory factory = new Factory("OnClickListener.java", ClickFilterListener.class);
    ON_CLICK_JOINPOINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.mivotec.study.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
  }

  public ClickFilterListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
  org.aspectj.lang.JoinPoint joinPoint = (ProceedingJoinPoint) Factory.makeJP(ON_CLICK_JOINPOINT, this, this, view);
    ClickFilterHook hook = ClickFilterHook.aspectOf();
    // Woven click filter: a repeated click on the same view that comes too soon is dropped
    try {
      View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
          joinPoint.getArgs());
      // With no view to check, the filter is bypassed and the callback still runs.
      if (clickedView == null) {
        app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
      } else {
        int id = clickedView.getId();
        // Clicks on these three ids are never timed or dropped, and they leave the timestamp tag
        // untouched.
        if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
          // Holds the elapsedRealtime of this view's last allowed click; null means no click has
          // been recorded, so the first click always passes.
          Long lastClickTime = (Long) clickedView.getTag(2131755186);
          if (lastClickTime == null) {
            app.log.LogUtils.d("ClickFilterHook",
                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
            // elapsedRealtime is monotonic and unaffected by wall-clock changes, so the stored
            // interval base cannot jump.
            clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
          } else {
            // A dropped click keeps the old timestamp, so the interval is always measured from the
            // last allowed click, not from the last attempt.
            if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                lastClickTime)) {
              app.log.LogUtils.w("ClickFilterHook",
                  "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + clickedView.getId());
              return;
            }
            app.log.LogUtils.d("ClickFilterHook",
                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
            // The timestamp is refreshed only on clicks that pass, ready for the next comparison.
            clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
          }
        } else {
          app.log.LogUtils.d("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
        }
      }
    } catch (Throwable throwable) {
      // Errors from the filter are logged and swallowed, so a failing check never blocks the
      // click.
      app.util.StringUtils.logError(throwable, "ClickFilterHook");
    }
    // Reached on every path except the early return for a click that came too soon.
    this.callback.onClickAllowed(position, view);
  }
}
