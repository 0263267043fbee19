/*
 * Puts the novice-test entry's taps through the same ClickFilterHook repeat-tap check as the level
 * cards before the activity is launched. StudyFragment.onResume attaches a fresh instance each
 * time the entry is shown. Because the last tap time is stored as a tag on the view rather than in
 * this listener, replacing the listener does not reset the wait. The join point static part is
 * built once per class load.
 */
package app.study.question;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.mivotec.study.module.novice_test.NorteRaActivity;
import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the novice-test entry. It opens NorteRaActivity unless the click is dropped
 * as a rapid repeat on the same view.
 */
public final class NorteRaClickListener implements View.OnClickListener {
    /**
     * The hosting fragment supplies both the Intent's context and the startActivity call.
     */
    public final StudyFragment fragment;

    public NorteRaClickListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // ClickFilterHook 织入的防快速重复点击逻辑
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            // A null result means no View was found among the arguments, so the tap goes ahead
            // unchecked.
            View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                    proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                int id = clickedView.getId();
                // Views with these three ids skip throttling entirely.
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // The tag stores the elapsedRealtime of the last accepted tap; an absent tag
                    // means this is the first one.
                    Long lastClickTime = (Long) clickedView.getTag(2131755186);
                    if (lastClickTime == null) {
                        LogUtils.d("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        // When canClick rejects the interval, the activity is not started and the
                        // stored time is left unchanged.
                        if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                                lastClickTime)) {
                            LogUtils.i("ClickFilterHook",
                                    "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + clickedView.getId());
                            return;
                        }
                        LogUtils.d("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // An accepted repeat records the new time, so the next wait starts from
                        // now.
                        clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    }
                } else {
                    LogUtils.d("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            }
        } catch (Throwable throwable) {
            // If the check throws, the error is logged and the activity is still started.
            throwable.printStackTrace();
            LogUtils.d("ClickFilterHook", throwable.getMessage());
        }
        startNorteRaActivity(this);
    }


    public static final void startNorteRaActivity(NorteRaClickListener listener) {
        // Fragment.startActivity needs the fragment to be attached to an activity; the tap comes
        // from the fragment's own view.
        Intent intent = new Intent(listener.fragment.getContext(), NorteRaActivity.class);
        listener.fragment.startActivity(intent);
    }

    public static final JoinPoint.StaticPart onClickStaticPart;

    static
    {
        Factory factory = new Factory("StudyFragment.kt", NorteRaClickListener.class);
        onClickStaticPart
                = factory.makeSJP("method-execution",
                factory.makeMethodSig("11",
                        "onClick",
                        "com.mivotec.study.module.study.StudyFragment$onResume$1",
                        "android.view.View",
                        "it",
                        "",
                        "void"),
                57);
    }

}
