/*
 * Handles a click by first running a click-rate filter on the clicked view and then, unless the
 * filter refuses the click, calling the handler's onCancel function. The filter asks
 * ClickFilterHook to pull the view out of the join point's arguments and lets three fixed view ids
 * through untouched. For every other view it keeps the time of the last accepted click in a view
 * tag, which ClickFilterHook.canClick checks. Because that time lives on the view, the throttle is
 * per view and is shared with any listener using the same tag key.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ExitAnswerClickListener2 implements View.OnClickListener {
    /**
     * Describes the onClick execution; it is built once when the class loads and reused for every
     * click.
     */
    public static final JoinPoint.StaticPart ajc$tjp_0;
    public final OptionsDialog handler;

    static {
        Factory factory = new Factory("ExitAnswerDialog.kt", ExitAnswerClickListener2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ExitAnswerDialog$showUI$2", "android.view.View", "it", "", "void"), 56);
    }

    public ExitAnswerClickListener2(OptionsDialog optionsDialog) {
        this.handler = optionsDialog;
    }

    // Inlined ClickFilterHook advice: clicks that follow too quickly are dropped.
    @Override
    public final void onClick(View view) {
        // The join point carries this listener and the clicked view, so getViewFromArgs can
        // recover the view from its argument array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            if (viewFromArgs == null) {
                app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                switch (viewFromArgs.getId()) {
                    // These views are never filtered
                    case 2131362039:
                    case 2131362048:
                    case 2131362477:
                        app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                        break;
                    default:
                        Long lastClickTime = (Long) viewFromArgs.getTag(2131755186);
                        // A missing tag means no earlier accepted click, so the click passes and
                        // the current time is recorded. A refused click returns before the tag is
                        // touched, so the next check still measures from the last accepted click.
                        if (lastClickTime == null) {
                            app.log.LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                            viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            break;
                        } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime)) {
                            app.log.LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                            viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            break;
                        } else {
                            app.log.LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + viewFromArgs.getId());
                            return;
                        }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        this.handler.onCancel.invoke();
    }
}
