/*
 * Shows a three-choice dialog whose first and third text views run the onConfirm and onCancel
 * callbacks, and whose second view only closes it. The constructor inflates the layout binding,
 * sets it as content and attaches three listeners, each of which runs the ClickFilterHook
 * rapid-click filter inline before its action and the dismiss. That filter takes the clicked View
 * from a per-click join point and lets an unresolved view or one of three listed ids through;
 * otherwise it checks the last accepted click time, kept in a view tag, with canClick. Both
 * callback fields are read at click time, so a caller may replace them any time after
 * construction; until then they hold shared no-op defaults. onCreate adjusts the window's
 * background and layout attributes.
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

import app.databinding2.TripleTextBindingBase;

import app.log.LogUtils;
import app.util.StringUtils;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class SelectSubmitWritingTypDialog extends Dialog
{

    /**
     * Called when the 'first option' button is pressed
     */
    public Function0<Unit> onConfirm;

    /**
     * Called when the 'third option' button is pressed
     */
    public Function0<Unit> onCancel;

    public SelectSubmitWritingTypDialog(Context context)
    {
        super(context);

        // Defaults are assigned before any listener is attached, so a click arriving before the
        // caller sets its own callbacks still finds one to invoke.
        this.onConfirm =
                SubmitWritingDefaultOnConfirm.INSTANCE;
        this.onCancel =
                SubmitWritingDefaultOnCancel.INSTANCE;
        // Inflated without a parent and not attached, so the root is free to be handed to
        // setContentView below.
        TripleTextBindingBase it = (TripleTextBindingBase)DataBindingUtil.inflate(getLayoutInflater(), 2131558517, null, false);
        // Has to come before setContentView, since Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(1);
        super.setContentView(it.getRoot());
        // First option: runs onConfirm and then dismisses, unless the filter drops the click as
        // coming too soon after the last accepted one.
        it.firstText.setOnClickListener(new View.OnClickListener()
        {

            // Join point of this onClick, handed to ClickFilterHook
            public static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

            static
            {
                Factory factory = new Factory("SelectSubmitWritingTypDialog.kt", MethodHandles.lookup().lookupClass());
                ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.SelectSubmitWritingTypDialog$1", "android.view.View", "it", "", "void"), 31);
            }

            @Override
            public final void onClick(View it)
            {
                // A fresh join point per click wraps this listener and the clicked view; the
                // filter only reads the argument array from it.
                JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, it);
                ClickFilterHook hook = ClickFilterHook.aspectOf();
                JoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
                // Set just before the callback is invoked, so the catch block can tell whether the
                // action had already started when the Throwable arose.
                boolean proceeded = false;
                try
                {
                    // Null means the hook found no View in the arguments; the click is then let
                    // through with no timing check and no stored time.
                    View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
                    if(v == null)
                    {
                        LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
                        proceeded = true;
                        onConfirm.invoke();
                    } else {
                        int viewId = v.getId();
                        // These three ids are exempt from throttling and leave the stored click
                        // time untouched; the list is repeated in each of the three listeners
                        // here.
                        if((viewId == 2131362039) || (viewId == 2131362048) || (viewId == 2131362477))
                        {
                            LogUtils.debug("ClickFilterHook", "不拦截该点击事件");
                            proceeded = true;
                            onConfirm.invoke();
                        } else {
                            // The keyed view tag holds the elapsedRealtime of the last accepted
                            // click on this view; it is null on the first one.
                            Long lastClickTime = (Long)v.getTag(2131755186);
                            if(lastClickTime == null)
                            {
                                LogUtils.debug("ClickFilterHook", "第一次点击该view,直接执行");
                                // The time is stored before the callback runs, so a click whose
                                // callback throws still counts as accepted for the next check.
                                v.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                                proceeded = true;
                                onConfirm.invoke();
                            } else {
                                // On false the click is dropped with no callback, no dismiss and
                                // no new timestamp, so later clicks are still measured from the
                                // last accepted one: with an accepted click at 1000 ms and a
                                // dropped one at 1100 ms, the next click is compared against 1000
                                // ms.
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

                    // Only reached after the callback returns; if the callback throws, this
                    // dismiss is skipped and the catch rethrows instead of dismissing.
                    dismiss();
                }
                catch(Throwable throwable)
                {
                    // A Throwable from the filter is logged, and the click is still carried
                    // out: the callback runs, then the dialog is dismissed. A Throwable from
                    // the callback or dismiss is rethrown.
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
        // Third option: the same filter and failure handling as the first listener, but the action
        // is onCancel.
        it.thirdText.setOnClickListener(new View.OnClickListener()
        {

            // Join point of this onClick, handed to ClickFilterHook
            public static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

            static
            {
                Factory factory = new Factory("SelectSubmitWritingTypDialog.kt", MethodHandles.lookup().lookupClass());
                ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.SelectSubmitWritingTypDialog$2", "android.view.View", "it", "", "void"), 36);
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
                    // A filter failure, seen as proceeded still false, is logged, and then
                    // onCancel and dismiss run unfiltered; a failure from onCancel or dismiss is
                    // logged and then propagates to the caller.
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
        // Second option: closes the dialog without any callback, subject to the same filter.
        it.secondText.setOnClickListener(new View.OnClickListener()
        {

            // Join point of this onClick, handed to ClickFilterHook
            public static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

            static
            {
                Factory factory = new Factory("SelectSubmitWritingTypDialog.kt", MethodHandles.lookup().lookupClass());
                ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.widget.SelectSubmitWritingTypDialog$3", "android.view.View", "it", "", "void"), 41);
            }

            @Override
            public final void onClick(View it)
            {
                JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, it);
                ClickFilterHook hook = ClickFilterHook.aspectOf();
                JoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
                // With no callback to guard, there is no proceeded flag: every Throwable from the
                // filter is logged and control falls through to dismiss.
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
                                    // This return is the only path on which the second option
                                    // leaves the dialog open.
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
                // Outside the try, so a failure in dismiss itself is not caught here.
                dismiss();
            }
        });
    }

    /**
     * Called when the dialog is first created, as part of show or create; it only adjusts the
     * window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A null window throws here instead of failing later on getAttributes.
        if(window == null)
        {
            Intrinsics.throwNpe();
        }

        WindowManager.LayoutParams attr = window.getAttributes();

        window.setBackgroundDrawableResource(17170445);
        // This first setAttributes runs before width, height and gravity change, so the second
        // call below is the one that applies the new layout values.
        window.setAttributes(attr);
        attr.width = -1;
        attr.height = -2;
        attr.gravity = 80;
        window.setAttributes(attr);
    }
}
