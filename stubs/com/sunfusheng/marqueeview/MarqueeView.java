// Stand-in for MarqueeView (com.sunfusheng, not served): flips through one-line text messages.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private List<? extends CharSequence> messages = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores the view's XML attributes, while the library reads its own attributes
     * there for the flip interval, text size and text color.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public List<? extends CharSequence> getMessages() {
        return messages;
    }

    public void setMessages(List<? extends CharSequence> messages) {
        this.messages = messages;
    }

    public void startWithList(List<? extends CharSequence> messages, int inAnimResId, int outAnimResId) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        setMessages(messages);
        post(() -> start(inAnimResId, outAnimResId));
    }

    private void start(int inAnimResId, int outAnimResId) {
        removeAllViews();
        clearAnimation();
        for (CharSequence message : messages) {
            TextView textView = new TextView(getContext());
            textView.setText(message);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            addView(textView);
        }
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
