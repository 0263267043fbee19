/*
 * Shows a three-choice dialog in which the third text view runs onConfirm, the second runs
 * onCancel and the first only closes it. All wiring happens in the constructor: it inflates the
 * binding, sets it as the content and gives each view a listener that runs the ClickFilterHook
 * rapid-click filter inline before acting and dismissing. The filter gets the clicked View from a
 * join point built per click and passes unresolved views and three listed ids; otherwise canClick
 * judges the last accepted click time stored in a view tag. The callback fields start as shared
 * no-op defaults and are read only when a click runs, so they may be replaced at any time after
 * construction. onCreate then adjusts the window's background and layout attributes.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mivotec.study.utils.ClickFilterHook;

import java.lang.invoke.MethodHandles;

import app.databinding2.ThreeTextBinding;

import app.log.LogUtils;
import app.util.StringUtils;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class SelectUpdateImgModeDialog extends Dialog
{

    /**
     * Called when the 'third option' button is pressed
     */
    public Function0<Unit> onConfirm;

    /**
     * Called when the 'second option' button is pressed
     */
    public Function0<Unit> onCancel;

    public SelectUpdateImgModeDialog(Context context)
    {
        super(context);

        // The no-op defaults go in before any listener is attached, so an early click has a
        // callback to run.
        onConfirm = UpdateImgModeDefaultOnConfirm.INSTANCE;
        onCancel = UpdateImgModeDefaultOnCancel.INSTANCE;
        // Inflated detached, with no parent, and its root becomes the dialog content on the next
        // lines.
        ThreeTextBinding it = (ThreeTextBinding)DataBindingUtil.inflate(getLayoutInflater(), 2131558515, null, false);
        // Window features can only be requested before content is added, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(1);
        super.setContentView(it.getRoot());
        // Third option: runs onConfirm and then dismisses, unless the filter rejects the click as
        // too close to the previous accepted one.
        it.tvThird.setOnClickListener(new View.OnClickListener()
        {

            // Join point of this onClick, handed to ClickFilterHook
            public static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

            static
            {
                Factory factory = new Factory("SelectUpdateImgModeDialog.kt", MethodHandles.lookup().lookupClass());
                ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.SelectUpdateImgModeDialog$1", "android.view.View", "it", "", "void"), 30);
            }

            @Override
            public final void onClick(View it)
            {
                // Each click gets its own join point around this listener and the clicked view;
                // only its arguments are read.
                JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, it);
                ClickFilterHook hook = ClickFilterHook.aspectOf();
                JoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
                // Flips to true right before onConfirm, marking the point after which a Throwable
                // is no longer treated as a filter failure.
                boolean proceeded = false;
                try
                {
                    // A null result means no View was found in the arguments, and the click then
                    // skips every timing check.
                    View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
                    if(v == null)
                    {
                        LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
                        proceeded = true;
                        onConfirm.invoke();
                    } else {
                        int id = v.getId();
                        // Exempt ids bypass throttling and never get a stored time; the same three
                        // ids are repeated in each listener of this class.
                        if((id == 2131362039) || (id == 2131362048) || (id == 2131362477))
                        {
                            LogUtils.debug("ClickFilterHook", "不拦截该点击事件");
                            proceeded = true;
                            onConfirm.invoke();
                        } else {
                            // The keyed tag on the view holds the elapsedRealtime of its last
                            // accepted click; it is null until the first one.
                            Long lastClickTime = (Long)v.getTag(2131755186);
                            if(lastClickTime == null)
                            {
                                LogUtils.debug("ClickFilterHook", "第一次点击该view,直接执行");
                                // Writing the time before invoking onConfirm means a click whose
                                // callback throws still counts as accepted.
                                v.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                                proceeded = true;
                                onConfirm.invoke();
                            } else {
                                // A false result drops the click without callback, dismiss or
                                // timestamp update, so the reference time stays put: after an
                                // accepted click at 5000 ms, rejected clicks at 5050 and 5100 ms
                                // are both compared with 5000 ms.
                                if(!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime))
                                {
                                    LogUtils.info("ClickFilterHook", (new StringBuilder()).append("拦截快速点击事件, view id = ").append(v.getId()).toString());
                                    return;
                                } else {
                                    LogUtils.debug("ClickFilterHook", "点击间隔足够长,直接执行");
                                    v.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                                    proceeded = true;
                                    onConfirm.invoke();
                                }
                            }
                        }
                    }

                    // Reached only when onConfirm returns normally; a throw from it skips this
                    // dismiss and ends up rethrown by the catch.
                    dismiss();
                }
                catch(Throwable throwable)
                {
                    // A failure in the filter is logged, and the click still goes through to the
                    // callback and dismiss. A failure from either of those is rethrown.
                    StringUtils.logError(throwable, "ClickFilterHook");
                    if(proceeded)
                    {
                        throw throwable;
                    }
                    onConfirm.invoke();
                    dismiss();
                }
            }
        });
        // Second option: same filtering and failure rules as the third-option listener, with
        // onCancel as the action.
        it.tvSecond.setOnClickListener(new View.OnClickListener()
        {

            // Join point of this onClick, handed to ClickFilterHook
            public static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

            static
            {
                Factory factory = new Factory("SelectUpdateImgModeDialog.kt", MethodHandles.lookup().lookupClass());
                ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.SelectUpdateImgModeDialog$2", "android.view.View", "it", "", "void"), 35);
            }

            @Override
            public final void onClick(View it)
            {
                JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, it);
                ClickFilterHook hook = ClickFilterHook.aspectOf();
                JoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
                boolean proceeded = false;
                try
                {
                    View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
                    if(v == null)
                    {
                        LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
                        proceeded = true;
                        onCancel.invoke();
                    } else {
                        int id = v.getId();
                        if((id == 2131362039) || (id == 2131362048) || (id == 2131362477))
                        {
                            LogUtils.debug("ClickFilterHook", "不拦截该点击事件");
                            proceeded = true;
                            onCancel.invoke();
                        } else {
                            Long lastClickTime = (Long)v.getTag(2131755186);
                            if(lastClickTime == null)
                            {
                                LogUtils.debug("ClickFilterHook", "第一次点击该view,直接执行");
                                v.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                                proceeded = true;
                                onCancel.invoke();
                            } else {
                                if(!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime))
                                {
                                    LogUtils.info("ClickFilterHook", (new StringBuilder()).append("拦截快速点击事件, view id = ").append(v.getId()).toString());
                                    return;
                                } else {
                                    LogUtils.debug("ClickFilterHook", "点击间隔足够长,直接执行");
                                    // A repeat click that passed canClick moves the stored time to
                                    // now before onCancel runs.
                                    v.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                                    proceeded = true;
                                    onCancel.invoke();
                                }
                            }
                        }
                    }

                    dismiss();
                }
                catch(Throwable throwable)
                {
                    // With proceeded still false the failure came from the filter, so it is logged
                    // and onCancel plus dismiss run unfiltered; once proceeded is true the
                    // Throwable is rethrown after logging.
                    StringUtils.logError(throwable, "ClickFilterHook");
                    if(proceeded)
                    {
                        throw throwable;
                    }
                    onCancel.invoke();
                    dismiss();
                }
            }
        });
        // First option: only closes the dialog, behind the same click filter.
        it.tvFirst.setOnClickListener(new View.OnClickListener()
        {

            // Join point of this onClick, handed to ClickFilterHook
            public static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

            static
            {
                Factory factory = new Factory("SelectUpdateImgModeDialog.kt", MethodHandles.lookup().lookupClass());
                ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.SelectUpdateImgModeDialog$3", "android.view.View", "it", "", "void"), 40);
            }

            @Override
            public final void onClick(View it)
            {
                JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, it);
                ClickFilterHook hook = ClickFilterHook.aspectOf();
                JoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
                // No proceeded flag is needed because nothing but dismiss follows the filter:
                // every filter Throwable is logged and execution reaches dismiss.
                try
                {
                    View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
                    if(v == null)
                    {
                        LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
                    } else {
                        int id = v.getId();
                        if((id == 2131362039) || (id == 2131362048) || (id == 2131362477))
                        {
                            LogUtils.debug("ClickFilterHook", "不拦截该点击事件");
                        } else {
                            Long lastClickTime = (Long)v.getTag(2131755186);
                            if(lastClickTime == null)
                            {
                                LogUtils.debug("ClickFilterHook", "第一次点击该view,直接执行");
                                v.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            } else {
                                if(!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime))
                                {
                                    LogUtils.info("ClickFilterHook", (new StringBuilder()).append("拦截快速点击事件, view id = ").append(v.getId()).toString());
                                    // The single path on which this listener leaves the dialog
                                    // open.
                                    return;
                                } else {
                                    LogUtils.debug("ClickFilterHook", "点击间隔足够长,直接执行");
                                    v.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                                }
                            }
                        }
                    }
                }
                catch(Throwable throwable)
                {
                    StringUtils.logError(throwable, "ClickFilterHook");
                }
                // Sits outside the try, so a Throwable from dismiss itself is not logged here.
                dismiss();
            }
        });
    }

    /**
     * Called as the dialog is first created through show or create; its only job is window
     * styling.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if(window == null)
        {
            // Throws rather than continue with a null window.
            Intrinsics.throwNpe();
        }

        WindowManager.LayoutParams attr = window.getAttributes();

        window.setBackgroundDrawableResource(17170445);
        // This call happens before width, height and gravity are changed, so the later
        // setAttributes is the one that applies those three values.
        window.setAttributes(attr);
        attr.width = -1;
        attr.height = -2;
        attr.gravity = 80;
        window.setAttributes(attr);
    }
}
