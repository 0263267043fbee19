/*
 * Handles clicks on the DeleteWrongDialog's second text, its confirm action. Each click first goes
 * through the ClickFilterHook throttle, which can drop it; a click that gets through reaches
 * confirmDelete. confirmDelete runs one of the dialog's two callback fields, picked by
 * secondLayout's selected flag, and then dismisses the dialog. The static join-point part is
 * combined with each click's arguments so the hook can find the clicked View. Throttle state is
 * kept in that View's tag, so it belongs to the view and not to this listener.
 */
package app.quiz.dialog;

import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import app.databinding2.ImageRelativeBinding;
import app.log.LogUtils;

import com.mivotec.study.R;
import com.mivotec.study.utils.ClickFilterHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DeleteConfirmClickListener implements View.OnClickListener {

    /**
     * Built once in the static block and reused; each click pairs it with that call's target and
     * arguments.
     */
    public static final JoinPoint.StaticPart clickJoinPoint;

    /**
     * Its callback fields are read at click time, so callbacks assigned after construction are
     * still the ones that run.
     */
    public final DeleteWrongDialog dialog;

    /**
     * Binding of the same dialog's layout; only secondLayout is read here.
     */
    public final ImageRelativeBinding binding;

    static {
        Factory factory = new Factory("DeleteWrongDialog.kt", DeleteConfirmClickListener.class);
        // Describes an onClick that takes one View argument and returns void, the shape the hook
        // expects when it searches the arguments.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.DeleteWrongDialog$2", "android.view.View", "it", "",
                        "void"), 36);
    }

    public DeleteConfirmClickListener(DeleteWrongDialog deleteWrongDialog, ImageRelativeBinding imageRelativeBinding) {
        this.dialog = deleteWrongDialog;
        this.binding = imageRelativeBinding;
    }

    /**
     * Static and reached only through onClick, after the throttle has passed the click.
     */
    public static final void confirmDelete(DeleteConfirmClickListener dialog) {
        RelativeLayout currentLayout = dialog.binding.secondLayout;
        // Throws if the binding holds no secondLayout, so neither callback runs and the dialog
        // stays open.
        Intrinsics.checkExpressionValueIsNotNull(currentLayout, "binding.rlDeleteCurrentWrongQuestion");
        // Selected picks onSelectedCallback and unselected picks onUnselectedCallback. If the
        // callback throws, dismiss is skipped here and the exception propagates out of onClick.
        Function0<Unit> function0 =
                currentLayout.isSelected() ?
                        dialog.dialog.onSelectedCallback : dialog.dialog.onUnselectedCallback;
        function0.invoke();
        dialog.dialog.dismiss();
    }


    @Override
    public final void onClick(View view) {
        // Packs this listener and the clicked view into a JoinPoint whose argument array the hook
        // searches for a View.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        try {
            View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(
                    aspectOf, joinPoint.getArgs());
            // No View found among the arguments: the click is not throttled and goes straight to
            // confirmDelete.
            if (v == null) {
                LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
            } else {
                // The three listed ids bypass the throttle and store no timestamp.
                switch (v.getId()) {
                    case R.id.ll_dialog_report_cancel:
                    case R.id.ll_dialog_report_ok:
                    case R.id.tv_close:
                        LogUtils.info("ClickFilterHook", "不拦截该点击事件");
                        break;
                    default:
                        // the view's tag under this key holds the time of its last accepted click
                        Long lastTimestamp = (Long) v.getTag(2131755186);
                        // First click on this view: store the current time and let the click
                        // through.
                        if (lastTimestamp == null) {
                            LogUtils.info("ClickFilterHook", "第一次点击该view,直接执行");
                            v.setTag(2131755186, SystemClock.elapsedRealtime());
                        } else if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(
                                aspectOf, lastTimestamp)) {
                            // canClick rejected the gap since the stored time, so return before
                            // confirmDelete and keep the old timestamp; the next gap is measured
                            // from the last accepted click.
                            LogUtils.debug("ClickFilterHook", "拦截快速点击事件, view id = " + v.getId());
                            return;
                        } else {
                            LogUtils.info("ClickFilterHook", "点击间隔足够长,直接执行");
                            // Accepted again, so the stored time moves forward to now.
                            v.setTag(2131755186, SystemClock.elapsedRealtime());
                        }
                }
            }
        } catch (Throwable th) {
            // A Throwable from the filter is logged, and confirmDelete still runs below.
            th.printStackTrace();
            LogUtils.info("ClickFilterHook", th.getMessage());
        }
        // Reached on every path except the throttled return.
        confirmDelete(this);
    }
}
