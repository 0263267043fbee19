/*
 * Wraps a single content view declared as this layout's first child and stacks loading, fail and
 * empty views over it, showing one of the four at a time. The constructor reads the background
 * color and the empty-reload flag and builds the three state views; onFinishInflate attaches them
 * after the content, and the show methods then switch visibility. setOnReloadListener routes
 * retries from the fail and empty views through showLoading before the caller's callback.
 */
package com.mellaro.holderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import ui.state.listener.RetryCallback;

public class HolderView extends FrameLayout {
    public View contentView;
    public LoadingView loadingView;
    public FailView failView;
    public EmptyView emptyView;

    public AlphaAnimation fadeInAnimation;

    public Context context;
    public int bgColor;
    public boolean isShowReloadInEmpty;

    public HolderView(Context context) {
        this(context, null);
    }

    public HolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HolderView);

        // 0 is the default when the attribute is absent, so a color of 0 counts as unset below and
        // the state views keep their own backgrounds.
        this.bgColor = a.getColor(R.styleable.HolderView_holderview_bg_color, 0);
        isShowReloadInEmpty = a.getBoolean(R.styleable.HolderView_is_show_reload_in_empty, false);
        a.recycle();

        setId(R.id.id_holder_view);
        loadingView = new LoadingView(this.context);
        failView = new FailView(this.context);
        emptyView = new EmptyView(this.context);
        // Set before any setOnReloadListener call, since EmptyView decides the reload button's
        // visibility at that moment.
        emptyView.setShowReloadInEmpty(isShowReloadInEmpty);

        if (bgColor != 0) {
            loadingView.setBackgroundColor(bgColor);
            failView.setBackgroundColor(bgColor);
            emptyView.setBackgroundColor(bgColor);
        }

        // Fades alpha from 0 to 1 over 300 ms, slowing toward the end.
        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(300);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Read before the state views are added, so the content must be the first XML child;
        // re-adding it here throws because it already has a parent, and the catch absorbs that.
        this.contentView = getRealContentView();
        try {
            addView(contentView);
        } catch (Exception e) {
            // the content view is usually already attached to this layout
        }
        // Added after the content, so the state views sit above it in drawing order; showContent
        // then hides them.
        addView(loadingView);
        addView(failView);
        addView(emptyView);
        showContent();
    }

    public final void showContent() {
        loadingView.setVisibility(GONE);
        failView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
    }

    public void showEmpty() {
        loadingView.setVisibility(GONE);
        failView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        contentView.setVisibility(GONE);
    }

    public void showFail() {
        loadingView.setVisibility(GONE);
        failView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        contentView.setVisibility(GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
        failView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        contentView.setVisibility(GONE);
    }

    public void showContentIfHidden(){
        // Skips the visibility resets when the content is already shown.
        if (contentView.getVisibility() != VISIBLE){
            showContent();
        }
    }

    public View getRealContentView() {
        return getChildAt(0);
    }

    public void setEmptyImg(int img) {
        emptyView.setEmptyImg(img);
    }

    public void setEmptyMsg(String msg) {
        emptyView.setEmptyMsg(msg);
    }

    public void setErrorImg(int img) {
        failView.setErrorImg(img);
    }

    public void setErrorMsg(String msg) {
        failView.setErrorMsg(msg);
    }

    public void setOnReloadListener(final RetryCallback retryCallback) {
        // Each wrapper shows the loading view before calling the caller's retry, so the screen
        // switches state first.
        failView.setOnReloadListener(new RetryCallback() {
            @Override
            public void retry() {
                showLoading();
                retryCallback.retry();
            }
        });
        emptyView.setOnReloadListener(new RetryCallback() {
            @Override
            public void retry() {
                showLoading();
                retryCallback.retry();
            }
        });
    }
}
