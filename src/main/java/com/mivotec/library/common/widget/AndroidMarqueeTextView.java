/*
 * A single-line text view that scrolls overflowing text as a marquee, with a repeat limit of
 * Integer.MAX_VALUE. Each constructor applies the same three settings after the superclass one, so
 * views inflated from XML and views made in code behave alike.
 */
package com.mivotec.library.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AndroidMarqueeTextView extends AppCompatTextView {

    public AndroidMarqueeTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(Integer.MAX_VALUE);
        setSingleLine();
    }


    public AndroidMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(Integer.MAX_VALUE);
        setSingleLine();
    }


    public AndroidMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(Integer.MAX_VALUE);
        setSingleLine();
    }

    /**
     * The TextView marquee only animates a focused or selected view. Reporting focus at all times
     * keeps the scroll running without real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
