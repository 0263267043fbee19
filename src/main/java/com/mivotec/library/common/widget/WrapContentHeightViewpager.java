/*
 * A pager whose height follows the page at the current position. onMeasure measures that page's
 * view from pageViews with unbounded height, raises the result to minHeight if needed, and
 * measures itself at exactly that height. A page change stores the new position and writes the
 * last measured height into the layout params. Touch paging can be turned off through
 * scrollEnabled.
 */
package com.mivotec.library.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.log.LogUtils;
import app.widget.PageChangeListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapContentHeightViewpager extends CatchCrashViewPager {
    public int measuredHeight = 0;
    public int position;
    public int minHeight = 0;
    /**
     * When there is no entry for the current position, onMeasure reuses the previous
     * measuredHeight, which starts at 0.
     */
    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();

    public WrapContentHeightViewpager(Context context) {
        super(context);
        addOnPageChangeListener(new PageChangeListener(this));
    }

    public WrapContentHeightViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageChangeListener(this));
    }

    public void onPageChanged(int position) {
        this.position = position;
        ViewGroup.LayoutParams params = this.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight);
        } else {
            params.height = measuredHeight;
        }
        // setLayoutParams requests a new layout, so onMeasure runs again for the new position.
        this.setLayoutParams(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = pageViews.get(position);
        if (child != null) {
            // An UNSPECIFIED height lets the page report its full content height instead of being
            // limited by the pager's own size.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            measuredHeight = child.getMeasuredHeight();
            LogUtils.log("WrapContentHeightViewpager", "height:" + measuredHeight);
            if (measuredHeight < minHeight) measuredHeight = minHeight;

        }
        int heightMeasureSpec1 = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec1);
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) return super.onInterceptTouchEvent(ev);
        return false;
    }

    public boolean scrollEnabled = true;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) return super.onTouchEvent(ev);
        // While paging is disabled, touches are consumed rather than passed to views behind the
        // pager.
        return true;
    }

    public void setScrollble(boolean scrollble) {
        scrollEnabled = scrollble;
    }
}
