/*
 * Shows a dialog with a transparent background at the bottom of the screen, with four tappable
 * areas and a title; each area runs one caller-supplied action and then dismisses the dialog. The
 * constructor inflates the binding and wires the four areas to static listener classes. onCreate
 * sizes and places the window and wires the title to a listener that only dismisses. Every
 * listener first runs the same click-rate filter, which keeps the last accepted click time in a
 * tag on the clicked view and returns early when ClickFilterHook.canClick refuses the click. The
 * action fields are read at click time, so callers may replace them at any point before the tap.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding2.QuadLinearBinding;

import com.mivotec.study.utils.ClickFilterHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ShareDialog extends Dialog {
    /**
     * Generated binding for the inflated layout; its root becomes the content view and its child
     * views receive the click listeners.
     */
    public final QuadLinearBinding binding;
    /**
     * The four action fields start as shared no-op lambdas, so a tap before a caller assigns one
     * runs nothing and cannot reach a null field unless null is assigned explicitly.
     */
    public Function0<Unit> firstAction = ShareDialogNoopFirst.INSTANCE;
    public Function0<Unit> fourthAction = ShareDialogNoopFourth.INSTANCE;
    public Function0<Unit> secondAction = ShareDialogNoopSecond.INSTANCE;
    public Function0<Unit> thirdAction = ShareDialogNoopThird.INSTANCE;

    public ShareDialog(Context context) {
        // Passes a style resource id as the dialog theme.
        super(context, 2131820797);
        // Inflated with no parent and without attaching, because the root is handed to
        // setContentView below.
        QuadLinearBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), 2131558518, null, false);
        this.binding = inflated;
        // Value 1 is Window.FEATURE_NO_TITLE; Android only accepts window features before content
        // is set, so this call must stay ahead of setContentView.
        requestWindowFeature(1);
        super.setContentView(this.binding.getRoot());
        // The mapping does not follow layout order: layoutThree runs firstAction, layoutFour
        // secondAction, layoutOne thirdAction and layoutTwo fourthAction. Each listener is created
        // once here, and its filter state lives in the tag of the tapped view rather than in the
        // listener.
        this.binding.layoutThree.setOnClickListener(new FirstActionClickListener(this));
        this.binding.layoutFour.setOnClickListener(new SecondActionClickListener(this));
        this.binding.layoutOne.setOnClickListener(new ThirdActionClickListener(this));
        this.binding.layoutTwo.setOnClickListener(new FourthActionClickListener(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Replaces the window's default background with the platform transparent color.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // This first setAttributes applies the attributes unchanged; the call after the edits
        // below is the one that applies the new size and gravity.
        window.setAttributes(attributes);
        // -2 is LayoutParams.WRAP_CONTENT for both dimensions, and gravity 80 is Gravity.BOTTOM,
        // so the dialog sizes to its content and sits at the bottom edge.
        attributes.width = -2;
        attributes.height = -2;
        attributes.gravity = 80;
        window.setAttributes(attributes);
        // Both a tap outside and the back key cancel the dialog, which closes it without running
        // any action.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The title listener is attached here rather than in the constructor, so it is in place
        // only once the dialog has been created; its click only dismisses.
        this.binding.titleText.setOnClickListener(new ShareDialogDismissListener(this));
    }

    // Each listener runs the inlined ClickFilterHook advice, then its action and dismisses the dialog.
    private static final class FirstActionClickListener implements View.OnClickListener {
        /**
         * Join point for this listener's onClick, built once per class load and reused on every
         * tap.
         */
        public static final JoinPoint.StaticPart ajc$tjp_0;
        /**
         * The dialog whose firstAction is run and which is dismissed after the tap.
         */
        private final ShareDialog dialog;

        static {
            Factory factory = new Factory("ShareDialog.kt", FirstActionClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ShareDialog$1", "android.view.View", "it", "", "void"), 39);
        }

        FirstActionClickListener(ShareDialog shareDialog) {
            this.dialog = shareDialog;
        }

        @Override
        public final void onClick(View view) {
            // Wraps this listener and the tapped view so ClickFilterHook can pull the view back
            // out of the argument array.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickFilterHook hook = ClickFilterHook.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            try {
                View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
                        proceedingJoinPoint.getArgs());
                // When no view can be recovered, the click is not filtered and goes straight on to
                // the action.
                if (viewFromArgs == null) {
                    app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
                } else {
                    switch (viewFromArgs.getId()) {
                        // These three ids pass without the timestamp tag being read or written, so
                        // they are never throttled.
                        case 2131362039:
                        case 2131362048:
                        case 2131362477:
                            app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                            break;
                        default:
                            // The cast expects a Long under this tag key; anything else throws
                            // ClassCastException, which the catch below turns into an unfiltered
                            // click.
                            Long lastClickTime = (Long) viewFromArgs.getTag(2131755186);
                            // No tag means no click on this view has been accepted yet. The tap
                            // passes and the current elapsedRealtime is stored; that value is
                            // milliseconds since boot and is not affected by clock changes.
                            if (lastClickTime == null) {
                                app.log.LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                                viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                                break;
                            } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime)) {
                                app.log.LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                                // Only accepted clicks refresh the tag. For example, if a tap is
                                // accepted at 5000 ms and a tap at 5100 ms is refused by canClick,
                                // 5000 stays in the tag, so the next tap is judged against 5000
                                // again.
                                viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                                break;
                            } else {
                                app.log.LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + viewFromArgs.getId());
                                // Returning here skips both firstAction and dismiss, so a refused
                                // tap leaves the dialog open.
                                return;
                            }
                    }
                }
            } catch (Throwable throwable) {
                // A failure in the filter lands here; the action and dismiss still run once after
                // it, so the click is not swallowed.
                throwable.printStackTrace();
                app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
            }
            // The action runs while the dialog is still showing. It sits outside the try, so if it
            // throws, dismiss is skipped and the exception reaches the caller of onClick.
            this.dialog.firstAction.invoke();
            this.dialog.dismiss();
        }
    }

    private static final class SecondActionClickListener implements View.OnClickListener {
        public static final JoinPoint.StaticPart ajc$tjp_0;
        private final ShareDialog dialog;

        static {
            Factory factory = new Factory("ShareDialog.kt", SecondActionClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ShareDialog$2", "android.view.View", "it", "", "void"), 44);
        }

        SecondActionClickListener(ShareDialog shareDialog) {
            this.dialog = shareDialog;
        }

        @Override
        public final void onClick(View view) {
            // Same filter as the first listener, applied to the view recovered from this click, so
            // each area keeps its own timing.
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
                        case 2131362039:
                        case 2131362048:
                        case 2131362477:
                            app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                            break;
                        default:
                            Long lastClickTime = (Long) viewFromArgs.getTag(2131755186);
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
                // As in the first listener, secondAction and dismiss still run after a failure
                // in the filter.
                throwable.printStackTrace();
                app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
            }
            // secondAction is read from the dialog at tap time, so a value assigned after
            // construction is the one that runs.
            this.dialog.secondAction.invoke();
            this.dialog.dismiss();
        }
    }

    private static final class ThirdActionClickListener implements View.OnClickListener {
        public static final JoinPoint.StaticPart ajc$tjp_0;
        private final ShareDialog dialog;

        static {
            Factory factory = new Factory("ShareDialog.kt", ThirdActionClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ShareDialog$3", "android.view.View", "it", "", "void"), 49);
        }

        ThirdActionClickListener(ShareDialog shareDialog) {
            this.dialog = shareDialog;
        }

        @Override
        public final void onClick(View view) {
            // Filters taps with the same per-view tag logic as the first listener.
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
                        case 2131362039:
                        case 2131362048:
                        case 2131362477:
                            app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                            break;
                        default:
                            Long lastClickTime = (Long) viewFromArgs.getTag(2131755186);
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
                // As in the first listener, thirdAction and dismiss still run after a failure
                // in the filter.
                throwable.printStackTrace();
                app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
            }
            // thirdAction runs before dismiss; an exception from it propagates and leaves the
            // dialog showing.
            this.dialog.thirdAction.invoke();
            this.dialog.dismiss();
        }
    }

    private static final class FourthActionClickListener implements View.OnClickListener {
        public static final JoinPoint.StaticPart ajc$tjp_0;
        private final ShareDialog dialog;

        static {
            Factory factory = new Factory("ShareDialog.kt", FourthActionClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.ShareDialog$4", "android.view.View", "it", "", "void"), 54);
        }

        FourthActionClickListener(ShareDialog shareDialog) {
            this.dialog = shareDialog;
        }

        @Override
        public final void onClick(View view) {
            // Filters taps with the same per-view tag logic as the first listener.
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
                        case 2131362039:
                        case 2131362048:
                        case 2131362477:
                            app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                            break;
                        default:
                            Long lastClickTime = (Long) viewFromArgs.getTag(2131755186);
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
                // As in the first listener, fourthAction and dismiss still run after a failure
                // in the filter.
                throwable.printStackTrace();
                app.log.LogUtils.d("ClickFilterHook", throwable.getMessage());
            }
            // fourthAction then dismiss, in that order, as in the other three listeners.
            this.dialog.fourthAction.invoke();
            this.dialog.dismiss();
        }
    }
}
