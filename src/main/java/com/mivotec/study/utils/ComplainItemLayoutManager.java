/*
 * Grid layout manager that always refuses vertical scrolling; the first Context argument is
 * ignored and only the second reaches GridLayoutManager.
 */
package com.mivotec.study.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ComplainItemLayoutManager extends GridLayoutManager {
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public ComplainItemLayoutManager(Context c, Context context, int spanCount) {
        super(context, spanCount);
    }
}
