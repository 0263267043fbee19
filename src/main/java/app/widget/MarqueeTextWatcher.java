package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivotec.library.common.widget.MarqueeTextView;

import java.util.Timer;

/**
 * New text is measured again on the next draw; in scroll mode 1 the marquee (re)starts scrolling
 * by itself, on a Timer every 33 ms as a click does in mode 2.
 */
public class MarqueeTextWatcher implements TextWatcher {

    public final MarqueeTextView marqueeView;

    private Timer scrollTimer;

    public MarqueeTextWatcher(MarqueeTextView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        marqueeView.initialized = false;
        marqueeView.scrollOffset = 0f;
        if (marqueeView.scrollMode == 1) {
            if (marqueeView.scrollTask != null) {
                marqueeView.scrollTask.cancel();
            }
            if (scrollTimer != null) {
                scrollTimer.cancel();
            }
            marqueeView.scrollTask = marqueeView.new ScrollTask();
            scrollTimer = new Timer(true);
            scrollTimer.schedule(marqueeView.scrollTask, 0L, 33L);
        }
    }
}
