/*
 * Shows a full-width dialog along the bottom of the screen, with two selectable rows and two text
 * actions. The constructor inflates the layout binding, attaches the four click listeners and
 * selects secondLayout as the starting row. SelectCurrentClickListener and SelectAllClickListener
 * switch the selected row and its image, and DeleteConfirmClickListener later reads secondLayout's
 * flag to choose between the two callback fields. firstText only dismisses. Every handler first
 * passes the same per-view click throttle from ClickFilterHook.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding2.ImageRelativeBinding;
import app.log.LogUtils;

import com.mivotec.study.R;
import com.mivotec.study.utils.ClickFilterHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteWrongDialog extends Dialog {

    /**
     * Runs on confirm while secondLayout is selected, as it is when the dialog opens; the default
     * does nothing, so a caller must assign it to get any effect.
     */
    public Function0<Unit> onSelectedCallback = DefaultCancelAction.INSTANCE;
    /**
     * Runs on confirm after SelectAllClickListener has cleared secondLayout's selection; it is
     * also a no-op by default.
     */
    public Function0<Unit> onUnselectedCallback = DefaultConfirmAction.INSTANCE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Fails with NullPointerException before touching layout params if the dialog has no
        // window.
        if (window == null) {
            throw new NullPointerException();
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // The transparent window background lets the inflated layout draw its own background in
        // place of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog is full width, as tall as its
        // content and pinned to the bottom.
        params.width = -1;
        params.height = -2;
        params.gravity = Gravity.BOTTOM;
        // Params are applied again after editing so that the new size and gravity take effect.
        window.setAttributes(params);
    }

    public DeleteWrongDialog(@NonNull Context context) {
        super(context);
        // Inflated without a parent and not attached; setContentView below attaches the root to
        // the dialog.
        ImageRelativeBinding imageRelativeBinding = (ImageRelativeBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558509, (ViewGroup) null, false);


        // Window feature 1 is FEATURE_NO_TITLE, and it has to be requested before setContentView
        // runs.
        this.requestWindowFeature(1);

        Intrinsics.checkExpressionValueIsNotNull(imageRelativeBinding, "binding");
        super.setContentView(imageRelativeBinding.getRoot());
        imageRelativeBinding.firstText.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // Runs the same throttle inline, building the argument array by hand instead of a
                // JoinPoint.
                ClickFilterHook hook = ClickFilterHook.aspectOf();
                try {
                    // arguments of the intercepted onClick call
                    Object[] args = new Object[1];
                    args[0] = it;
                    View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(
                            hook, args);
                    // No View found among the arguments: the click passes unthrottled.
                    if (v == null) {
                        LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
                    } else {
                        // Clicks on the three listed ids skip the throttle and record no time.
                        switch(v.getId()) {
                            case R.id.ll_dialog_report_cancel:
                            case R.id.ll_dialog_report_ok:
                            case R.id.tv_close:
                                LogUtils.info("ClickFilterHook", "不拦截该点击事件");
                                break;
                            default:
                                // the view's tag under this key holds the time of its last accepted click
                                Long lastTimestamp = (Long)v.getTag(2131755186);
                                // First click on this view: record the time and let it through.
                                if (lastTimestamp == null) {
                                    LogUtils.info("ClickFilterHook", "第一次点击该view,直接执行");
                                    v.setTag(2131755186, SystemClock.elapsedRealtime());
                                } else {
                                    // Rejected by canClick: return before dismiss and leave the
                                    // old timestamp in place.
                                    if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastTimestamp)) {
                                        LogUtils.debug("ClickFilterHook", "拦截快速点击事件, view id = " + v.getId());
                                        return;
                                    }

                                    LogUtils.info("ClickFilterHook", "点击间隔足够长,直接执行");
                                    // Accepted after a long enough gap, so the timestamp is
                                    // refreshed.
                                    v.setTag(2131755186, SystemClock.elapsedRealtime());
                                }
                        }
                    }
                } catch (Throwable throwable) {
                    // A Throwable from the filter is logged, and dismiss still runs once below.
                    throwable.printStackTrace();
                    LogUtils.info("ClickFilterHook", throwable.getMessage());
                }
                // Closes the dialog without running either callback.
                DeleteWrongDialog.this.dismiss();

            }
        });
        // The confirm listener gets both the dialog and the binding so that it can read the row
        // selection when clicked.
        imageRelativeBinding.secondText.setOnClickListener(new DeleteConfirmClickListener(this, imageRelativeBinding));
        // The row listeners hold only the binding; they change selection and image visibility,
        // never the callbacks.
        imageRelativeBinding.secondLayout.setOnClickListener(new SelectCurrentClickListener(imageRelativeBinding));
        imageRelativeBinding.firstLayout.setOnClickListener(new SelectAllClickListener(imageRelativeBinding));
        RelativeLayout currentLayout = imageRelativeBinding.secondLayout;
        Intrinsics.checkExpressionValueIsNotNull(currentLayout, "binding.rlDeleteCurrentWrongQuestion");
        // Starting state: secondLayout selected and firstImage shown, as showCurrentSelected sets
        // them; firstLayout's flag and secondImage stay as inflated until a row is clicked.
        currentLayout.setSelected(true);
        ImageView currentImg = imageRelativeBinding.firstImage;
        Intrinsics.checkExpressionValueIsNotNull(currentImg, "binding.ivDelete1");
        currentImg.setVisibility(View.VISIBLE);
    }
}
