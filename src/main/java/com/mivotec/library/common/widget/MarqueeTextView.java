/*
 * Draws text as a hand-rolled horizontal marquee. On the first draw with a nonzero width it
 * measures the text, builds a long repeated strip, and from then on draws that strip at
 * scrollOffset instead of the normal text. ScrollTask shifts scrollOffset left on each run and
 * calls postInvalidate, since it runs off the UI thread. scrollMode 1 loops; any other mode stops
 * after one pass.
 */
package com.mivotec.library.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.widget.MarqueeClickListener;
import app.widget.MarqueeTextWatcher;

import c.w.Helpers;

import java.util.TimerTask;

public class MarqueeTextView extends AppCompatTextView {

    public TextPaint paint;

    /**
     * This is the x position where marqueeText is drawn. It starts at 0 and becomes more negative
     * as ScrollTask runs.
     */
    public float scrollOffset;

    public float textSize;

    public int viewWidth;

    public int scrollStep;

    public String marqueeText;

    public TimerTask scrollTask;

    public boolean initialized;

    public int textWidth;

    public boolean scrolling;

    public boolean alwaysScroll = true;

    public boolean scrollable = true;

    public int scrollMode = 1;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context) {
        this(context, null);
    }


    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextChangedListener(new MarqueeTextWatcher(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Measurements are taken once, on the first draw with a width.
        if (!initialized) {
            viewWidth = getWidth();
            if (viewWidth > 0) {
                initialized = true;
                Rect bounds = new Rect();
                String text = getText().toString();
                textSize = getTextSize();
                // The value is negated so that adding it to scrollOffset moves the text left.
                scrollStep = -Helpers.dp2px(getContext(), 1);
                paint = getPaint();
                paint.setColor(getCurrentTextColor());
                paint.getTextBounds(text, 0, text.length(), bounds);
                textWidth = bounds.width();
                // Text that fits is drawn normally only when alwaysScroll is false. With the
                // default of true, even short text scrolls.
                if (!alwaysScroll && textWidth < viewWidth) {
                    scrollable = false;
                } else {
                    StringBuilder sb = new StringBuilder();

                    // Fifteen copies of the text, joined by two ideographic spaces, make the
                    // strip. textWidth is then measured again over the whole strip, so
                    // ScrollTask's end point covers every copy.
                    int times = 15;
                    for (int i = 0; i < times; i++) {
                        sb.append(text);
                        if (i < times - 1) sb.append("　　");
                    }
                    marqueeText = sb.toString();
                    paint.getTextBounds(marqueeText, 0, marqueeText.length(), bounds);
                    textWidth = bounds.width();

                    scrollable = true;
                    if (scrollMode == 2) setOnClickListener(new MarqueeClickListener(this));
                }
            }
        }

        if (initialized && scrollable) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // This is the shift from the vertical centre down to the baseline: half the font
            // height minus the descent. It places the glyphs centred in the view.
            float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float baseline = getMeasuredHeight() / 2 + distance;
            canvas.drawText(marqueeText, scrollOffset, baseline, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    public class ScrollTask extends TimerTask {

        @Override
        public void run() {
            // The pass ends once the strip has moved its width, minus the view width, plus one
            // text size. For example, textWidth 3000, viewWidth 500 and textSize 40 give a limit
            // of 2540 px.
            if (Math.abs(scrollOffset) < textWidth - viewWidth + textSize) {
                scrollOffset = scrollOffset + scrollStep;
                scrolling = true;
                postInvalidate();

            } else {
                postInvalidate();
                scrollOffset = 0;
                if (scrollMode != 1) {
                    scrollTask.cancel();
                    scrolling = false;
                }
            }
        }
    }
}
