/*
 * Inflates the loading layout into itself and keeps the context; HolderView sets its background
 * and visibility.
 */
package com.mellaro.holderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class LoadingView extends FrameLayout {

    public Context context;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // With this as root the layout is attached and this view itself is returned, so the cast
        // holds.
        FrameLayout view = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.bhc_cm_widget_layout_loading, this);
    }
}
