/*
 * A text view that hides its hint while it has text and restores the hint when the text becomes
 * empty. setText stores the current hint in savedHint before clearing it. It puts the hint back
 * only if no other hint was set in between.
 */
package com.mivotec.library.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class SmartHintTextView extends AppCompatTextView {
    public SmartHintTextView(Context context) {
        super(context);
    }

    public SmartHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartHintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CharSequence savedHint;

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // For example, with hint "Name", setting "Bob" saves and clears the hint, and setting ""
        // then restores it.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(getHint()) && !TextUtils.isEmpty(savedHint)) {
            setHint(savedHint);
        } else if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(getHint())) {
            //自动隐藏hint
            savedHint = getHint();
            setHint(null);
        }
    }
}
