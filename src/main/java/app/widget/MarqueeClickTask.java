/*
 * Starts a marquee scroll on click. When the view can scroll and is not already scrolling, it
 * marks the view as scrolling, resets the offset to zero, cancels any old ScrollTask and schedules
 * a new one on a Timer shared by all marquee views; otherwise the click is only logged.
 */
package app.widget;

import android.view.View;

import com.mivotec.library.common.widget.MarqueeTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.log.LogUtils;

import java.util.Timer;

public class MarqueeClickTask extends AroundClosure {

    private static Timer sScrollTimer;

    public MarqueeClickTask(Object[] varArgs) {
        super(varArgs);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the state array given to the constructor rather than the run argument, so its
        // order must stay listener, view, join point.
        MarqueeClickListener listener = (MarqueeClickListener) this.state[0];
        View v = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        MarqueeTextView marqueeView = listener.marqueeView;
        // Because scrolling is set to true inside this branch, a second click during a scroll
        // takes the else branch.
        if (marqueeView.scrollable && !marqueeView.scrolling) { //可以滚动且未在滚动中
            LogUtils.i("MarqueeTextView", "点击控件,开始滚动");
            //设置为滚动中
            marqueeView.scrolling = true;
            if (marqueeView.scrollable) {
                marqueeView.scrollOffset = 0f;
                if (marqueeView.scrollTask != null) {
                    try {
                        // Cancelling first keeps two ScrollTasks from advancing the same view at
                        // once.
                        marqueeView.scrollTask.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reuses one shared Timer for every click. The task runs at once, then every 33 ms,
                // about 30 frames a second.
                if (sScrollTimer == null) {
                    sScrollTimer = new Timer();
                }
                marqueeView.scrollTask = marqueeView.new ScrollTask();
                sScrollTimer.schedule(marqueeView.scrollTask, 0L, 33L);
            }
        } else {
            LogUtils.i("MarqueeTextView", "点击控件,正在滚动中,不做任何处理");
        }
        return null;
    }
}
