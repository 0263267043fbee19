/*
 * Inflates an empty-state layout into itself through data binding and exposes setters for its
 * image, message and reload button. The reload button is shown and wired only if showReloadInEmpty
 * is already true when setOnReloadListener runs, so setShowReloadInEmpty must come first;
 * otherwise the button is hidden and no listener is set. Clicks go through RetryListener, which
 * hands them to ClickFilterHook instead of handling them itself.
 */
package com.mellaro.holderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mivotec.study.utils.ClickFilterHook;

import ui.state.EmptyContentListener;
import ui.state.EmptyRetryCommand;
import ui.state.EmptyRootListener;
import ui.state.binding.EmptyStateBindingBase;
import ui.state.listener.RetryCallback;

public class EmptyView extends LinearLayout {
    public EmptyStateBindingBase binding;

    public Context context;

    public boolean showReloadInEmpty;
    public boolean isReloadBound;
    public int emptyImageRes;
    public int emptyTextRes;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attach true makes the inflated layout this view's child; the pre-draw
        // listeners on its root and content layout receive this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.bhc_cm_widget_layout_empty, this, true);
        binding.layoutExceptionEmpty.getViewTreeObserver().addOnPreDrawListener(new EmptyRootListener(this));
        binding.contentLayout.getViewTreeObserver().addOnPreDrawListener(new EmptyContentListener(this));
    }

    public void setEmptyImg(int img) {
        binding.bhcCmWidgetIdEmptyIv.setImageResource(img);
    }

    public void setEmptyMsg(String msg) {
        binding.bhcCmWidgetIdEmptyTv.setText(msg);
    }

    public void setOnReloadListener(final RetryCallback retryCallback) {
        if (showReloadInEmpty) {
            binding.tvReload.setVisibility(VISIBLE);
            binding.tvReload.setOnClickListener(new RetryListener(retryCallback));
        } else {
            binding.tvReload.setVisibility(GONE);
        }
    }

    public void setShowReloadInEmpty(boolean showReloadInEmpty) {
        this.showReloadInEmpty = showReloadInEmpty;
    }

    public static class RetryListener implements View.OnClickListener {
        /**
         * Built once in the static initializer and shared by every click to create its join point.
         */
        public static final org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;

        static {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("EmptyView.java", RetryListener.class);
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mellaro.holderview.EmptyView$3", "android.view.View", "v", "", "void"), 107);
        }

        public final RetryCallback callback;

        public RetryListener(RetryCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            // The click is packed, with this listener, the view and a fresh join point, into an
            // EmptyRetryCommand and handed to ClickFilterHook's aspect instance; any Throwable
            // from that call comes back as a RuntimeException thrown from onClick.
            EmptyRetryCommand command = new EmptyRetryCommand(new Object[]{this, v, org.aspectj.runtime.reflect.Factory.makeJP(clickStaticPart, this, this, v)});
            try { ClickFilterHook.aspectOf().throttleClick(command.linkClosureAndJoinPoint(69648)); } catch (Throwable t) { throw new RuntimeException(t); }
        }
    }
}
