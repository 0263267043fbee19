/*
 * Builds a list holder: the constructor reads the isCustomItemDecoration attribute, then creates a
 * SmartRecyclerView with the same attrs and style, passing the flag on so the list skips its
 * default divider when it is true. That one SmartRecyclerView is returned both as the real content
 * view and by its getter.
 */
package com.mellaro.refreshlayoutlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.mellaro.holderview.HolderView;

/**
 * 列表加载HolderView
 */

public class ListHolderView extends HolderView {
    public boolean customItemDecoration; // 是否自定义ItemDecoration
    public SmartRecyclerView smartRecyclerView;

    public ListHolderView(Context context) {
        this(context, null);
    }

    public ListHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled right after its single read, and the flag falls back to false
        // when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListHolderView);
        customItemDecoration = a.getBoolean(R.styleable.ListHolderView_isCustomItemDecoration, false);
        a.recycle();

        smartRecyclerView = new SmartRecyclerView(context, attrs, defStyleAttr, customItemDecoration);
    }

    @Override
    public View getRealContentView() {
        return smartRecyclerView;
    }

    public SmartRecyclerView getSmartRecyclerView() {
        return smartRecyclerView;
    }
}
