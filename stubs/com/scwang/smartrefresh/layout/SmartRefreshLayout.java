// Stand-in for SmartRefreshLayout 1.x (not served): holds a content view and an optional RefreshHeader
// child. Pulling down at the top (or autoRefresh()) refreshes, pulling up at the end loads more; both
// call the listeners, and finishRefresh/finishLoadMore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mNoMoreData = false;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected RefreshHeader mRefreshHeader;
    protected View mRefreshContent;
    protected RefreshState mState = RefreshState.None;
    protected int mSpinner;
    private boolean mHeaderInitialized;
    private boolean mDragging;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // When no child is a RefreshHeader, no default header is created and a pull only moves the
        // content, unlike the library, which supplies a default header.
        mRefreshHeader = null;
        mRefreshContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader != null && !mHeaderInitialized) {
            mHeaderInitialized = true;
            mRefreshHeader.onInitialized(() -> this, triggerHeight(), 2 * triggerHeight());
        }
        applySpinner();
    }

    private int triggerHeight() {
        int height = mRefreshHeader == null ? 0 : mRefreshHeader.getView().getHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void applySpinner() {
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(mSpinner);
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.setTranslationY(Math.max(mSpinner, 0) - header.getHeight());
        }
    }

    /**
     * Spinner moves jump straight to their target, where the library animates them, and no footer
     * is shown while loading more because this stub creates none.
     */
    protected void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        applySpinner();
        if (mRefreshHeader != null && spinner >= 0) {
            int height = triggerHeight();
            mRefreshHeader.onMoving(dragging, spinner / (float) height, spinner, height, 2 * height);
        }
    }

    protected void setState(RefreshState state) {
        RefreshState old = mState;
        if (old != state) {
            mState = state;
            if (mRefreshHeader != null) {
                mRefreshHeader.onStateChanged(this, old, state);
            }
        }
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    private boolean startDrag(float dy) {
        if (mState != RefreshState.None || Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            return false;
        }
        boolean canScroll = mRefreshContent != null && mRefreshContent.canScrollVertically(dy > 0 ? -1 : 1);
        mDragging = !canScroll && (dy > 0 ? mEnableRefresh : mEnableLoadMore && !mNoMoreData);
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            startDrag(event.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(dy)) {
                    // The library damps the drag along a curve and caps it at a maximum drag
                    // height; this stub moves half the finger distance with no cap, so a 300 px
                    // pull gives a 150 px spinner.
                    int spinner = (int) (dy / 2);
                    int height = triggerHeight();
                    moveSpinner(spinner, true);
                    if (spinner > 0) {
                        setState(spinner >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        setState(-spinner >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        startLoadMore();
                    } else {
                        moveSpinner(0, false);
                        setState(RefreshState.None);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRefresh() {
        int height = triggerHeight();
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, height, 2 * height);
        }
        moveSpinner(height, false);
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, height, 2 * height);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        moveSpinner(0, false);
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        post(() -> {
            if (mState == RefreshState.None) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            setNoMoreData(false);
            if (mState == RefreshState.Refreshing) {
                int shown = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
                setState(RefreshState.RefreshFinish);
                postDelayed(() -> {
                    moveSpinner(0, false);
                    setState(RefreshState.None);
                }, shown);
            }
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            setNoMoreData(noMoreData);
            if (mState == RefreshState.Loading) {
                setState(RefreshState.None);
            }
        }, delayed);
        return this;
    }
}
