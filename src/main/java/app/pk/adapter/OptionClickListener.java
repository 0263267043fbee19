/*
 * Handles a tap on one answer option. It first drops rapid repeat taps, storing each view's last
 * accepted tap time in a view tag. It then reports the question uuid and the option letter to one
 * of the adapter's two callbacks. PkQuestionAdapter.bindOption creates one instance per option
 * view, and a tap the filter drops never reaches advanceToNext.
 */
package app.pk.adapter;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.mivotec.study.R;
import com.mivotec.study.net_api.response.PKQuestion;
import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OptionClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart clickJoinPoint;
    public final PkQuestionAdapter adapter;
    public final PKQuestion question;
    public final int position;
    public final TextView view;
    public final String letter;

    static {
        Factory factory = new Factory("PkQuestionAdapter.kt", OptionClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.sports.pk.adapter.PkQuestionAdapter$setUI$1", "android.view.View", "it", "", "void"), 97);
    }

    public OptionClickListener(PkQuestionAdapter adapter, PKQuestion question, int position, TextView view, String letter) {
        this.adapter = adapter;
        this.question = question;
        this.position = position;
        this.view = view;
        this.letter = letter;
    }

    @Override
    public final void onClick(final View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf,
                    proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // The three listed ids skip throttling; every other view goes through the time
                // check.
                if ((id != R.id.btn_next) && (id != R.id.single_click_explain) && (id != R.id.tv_next)) {
                    // 上次点击的时间记录在该tag中
                    java.lang.Long lastClickTime = (java.lang.Long) clickedView.getTag(2131755186);
                    // No stored time means this is the first tap on this view, which passes and
                    // starts the timing.
                    if (lastClickTime == null) {
                        LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                        clickedView.setTag(2131755186, android.os.SystemClock.elapsedRealtime());
                    } else if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf,
                            lastClickTime)) {
                        // canClick judged the gap since the stored time too short, so the tap is
                        // dropped and the stored time stays as it was.
                        LogUtils.i("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
                        return;
                    } else {
                        LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                        // Only accepted taps refresh the stored time.
                        clickedView.setTag(2131755186, android.os.SystemClock.elapsedRealtime());
                    }
                } else {
                    LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                }
            }
        } catch (Throwable throwable) {
            // A failure in the filter is logged and the tap still goes through.
            throwable.printStackTrace();
            LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        // 执行原来的代码
        OptionClickListener.advanceToNext(this);


    }

    /**
     * Answers a question once: a question already marked done ignores taps. On any page but the
     * last, the option is restyled, the question marked done and the view made unclickable before
     * onOptionSelected runs. On the last page only onLastOptionSelected runs, and the question
     * stays not done. Example: with 5 models, positions 0 to 3 take the first branch and position
     * 4 the second.
     */
    public static final void advanceToNext(OptionClickListener $this) {
        if ($this.question.isDone()) return;

        Function2<? super String, ? super String, Unit> callback;
        if ($this.position != $this.adapter.models.size() - 1) {
            $this.view.setBackgroundResource(R.drawable.un_select_bg);
            $this.question.setDone(true);
            $this.view.setClickable(false);
            callback = $this.adapter.onOptionSelected;
        } else {
            callback = $this.adapter.onLastOptionSelected;
        }
        callback.invoke($this.question.getUuid(), $this.letter);
    }
}
