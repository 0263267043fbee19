/*
 * Dismisses an OptionsDialog on click, behind the ClickFilterHook rapid-click filter, which runs
 * inline before the dismiss. Each call builds a join point from the shared static part and lets
 * the hook pull the clicked View from its arguments. The click passes when no View is found or
 * when its id is one of three listed ones; otherwise canClick judges the last accepted click time
 * kept in a view tag. A rejected click returns without dismissing, while a Throwable from the
 * filter is logged and the dismiss still runs.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;
import app.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ExitAnswerClickListener implements View.OnClickListener
{

    // Join point of onClick, handed to ClickFilterHook
    public static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    /**
     * Set once by the constructor, and closed by each click the filter lets through.
     */
    public final OptionsDialog dialog;

    static
    {
        Factory factory = new Factory("ExitAnswerDialog.kt", ExitAnswerClickListener.class);
        // Built once when the class loads, and reused for every click through makeJP.
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ExitAnswerDialog$showUI$1", "android.view.View", "it", "", "void"), 52);
    }

    @Override
    public final void onClick(View v)
    {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        JoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
        try
        {
            View v1 = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
            if(v1 == null)
            {
                LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = v1.getId();
                if((id == 2131362039) || (id == 2131362048) || (id == 2131362477))
                {
                    LogUtils.debug("ClickFilterHook", "不拦截该点击事件");
                } else {
                    Long lastClickTime = (Long)v1.getTag(2131755186);
                    if(lastClickTime == null)
                    {
                        LogUtils.debug("ClickFilterHook", "第一次点击该view,直接执行");
                        // elapsedRealtime counts from boot and ignores wall-clock changes, so the
                        // stored time stays comparable with later clicks.
                        v1.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        if(!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime))
                        {
                            LogUtils.info("ClickFilterHook", (new StringBuilder()).append("拦截快速点击事件, view id = ").append(v1.getId()).toString());
                            // Leaves the dialog open and the stored time unchanged, so the next
                            // click is still measured from the last accepted one.
                            return;
                        }
                        LogUtils.debug("ClickFilterHook", "点击间隔足够长,直接执行");
                        v1.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                }
            }
        }
        catch(Throwable throwable)
        {
            StringUtils.logError(throwable, "ClickFilterHook");
        }
        dialog.dismiss();
    }

    public ExitAnswerClickListener(OptionsDialog options)
    {
        dialog = options;
    }
}
