/*
 * Handles clicks on the second writing button of a type 4 page: an inlined click filter runs
 * first, then the adapter's onSecondaryClick gets the captured question. The clicked view comes
 * from the join-point arguments; three exempt view ids skip the filter, and other views keep their
 * last accepted click time in a view tag. Only a click that canClick rejects is dropped; a missing
 * view or any error inside the filter lets it through.
 */
package app.composite.adapter;

import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.net_api.response.CompositeQuestion;
import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;
import app.util.StringUtils;


import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class SecondWritingClickListener implements View.OnClickListener {
    public final CompositeQuestion question;
    public final CompositeTestAdapter adapter;
    public static final JoinPoint.StaticPart STATIC_PART;

    static {
        // Built once when the class loads and shared by every click on any instance.
        Factory factory = new Factory("CompositeTestAdapter.kt", SecondWritingClickListener.class);
        STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.sports.composite_test.adapter.CompositeTestAdapter$initWritingView$2", "android.view.View", "it", "", "void"), 182);
    }

    @Override
    public final void onClick(View view) {
        JoinPoint thisJoinPoint = Factory.makeJP(STATIC_PART, this, this, view);
        ClickFilterHook aspect = ClickFilterHook.aspectOf();
        ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) thisJoinPoint;

        // woven click filter: repeated clicks within the allowed interval are dropped
        try {
            View targetView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspect, joinPoint.getArgs());
            if (targetView == null) {
                LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = targetView.getId();
                if (id == 2131362039 || id == 2131362048 || id == 2131362477) {
                    LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                } else {
                    // The tag slot holds the time of the last click that got through; null means
                    // this view has not been clicked yet, and that first click always proceeds.
                    Long lastClickTime = (Long) targetView.getTag(2131755186);
                    if (lastClickTime == null) {
                        LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                        // elapsedRealtime counts through deep sleep and ignores wall-clock
                        // changes, so stored times stay comparable.
                        targetView.setTag(2131755186, SystemClock.elapsedRealtime());
                    } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspect, lastClickTime)) {
                        LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                        targetView.setTag(2131755186, SystemClock.elapsedRealtime());
                    } else {
                        LogUtils.i("ClickFilterHook", "拦截快速点击事件, view id = " + targetView.getId());
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            // A failure inside the filter is only logged, and the click still reaches the
            // callback.
            StringUtils.logError(e, "ClickFilterHook");
        }
        adapter.onSecondaryClick.invoke(question);
    }

    public SecondWritingClickListener(CompositeTestAdapter adapter, CompositeQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }
}
