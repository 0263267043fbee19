/*
 * Clickable span used only for its look: it paints the text in a set color, optionally underlined,
 * and its click action is empty.
 */
package app.quiz.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorClickableSpan extends ClickableSpan {

    public int color;
    public boolean underline;

    public ColorClickableSpan(int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Both fields are read on every redraw, so changing them takes effect the next time the
        // text is drawn.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }

    @Override
    public void onClick(View view) {
    }
}
