/*
 * Inflates a failure-state layout into itself through data binding and exposes setters for its
 * error image, message and reload button. Unlike the empty state, setOnReloadListener always wires
 * the button and leaves its visibility as the layout defines it. Clicks go through RetryListener,
 * which hands them to ClickFilterHook instead of handling them itself.
 */
package com.mellaro.holderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mivotec.study.utils.ClickFilterHook;

import ui.state.FailContentListener;
import ui.state.FailRetryCommand;
import ui.state.FailRootListener;
import ui.state.binding.FailStateBindingBase;
import ui.state.listener.RetryCallback;

import org.aspectj.runtime.reflect.Factory;

public class FailView extends LinearLayout {
    public FailStateBindingBase binding;

    public Context context;

    public boolean isReloadBound;
    public int errorImageRes;
    public int errorTextRes;

    public FailView(Context context) {
        this(context, null);
    }

    public FailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this makes the inflated layout this view's child; the pre-draw listeners on
        // its root and content layout are given this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.bhc_cm_widget_layout_fail, this, true);
        binding.layoutExceptionError.getViewTreeObserver().addOnPreDrawListener(new FailRootListener(this));
        binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new FailContentListener(this));
    }

    public void setErrorImg(int img) {
        binding.bhcCmWidgetIdFailIv.setImageResource(img);
    }

    public void setErrorMsg(String msg) {
        binding.bhcCmWidgetIdFailTv.setText(msg);
    }

    public void setOnReloadListener(final RetryCallback retryCallback) {
        // Each call installs a new listener, replacing the previous one on the button.
        binding.tvReload.setOnClickListener(new RetryListener(retryCallback));
    }

    public static class RetryListener implements View.OnClickListener {
        /**
         * Created once in the static initializer and shared by every click's join point.
         */
        public static final org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;

        static {
            Factory factory = new Factory("FailView.java", RetryListener.class);
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mellaro.holderview.FailView$3", "android.view.View", "v", "", "void"), 104);
        }

        public final RetryCallback callback;

        public RetryListener(RetryCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            // Packs this listener, the view and a new join point into a FailRetryCommand for
            // throttleClick; any Throwable is rethrown as a RuntimeException.
            FailRetryCommand command = new FailRetryCommand(new Object[]{this, v, Factory.makeJP(clickStaticPart, this, this, v)});
            try { ClickFilterHook.aspectOf().throttleClick(command.linkClosureAndJoinPoint(69648)); } catch (Throwable t) { throw new RuntimeException(t); }
        }
    }
}
