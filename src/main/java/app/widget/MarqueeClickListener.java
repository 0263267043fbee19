/*
 * Click listener for MarqueeTextView that passes every click to ClickFilterHook.throttleClick as
 * an AspectJ around-closure; the handling itself lives in MarqueeClickTask, which the hook
 * receives wrapped with the join point.
 */
package app.widget;

import android.view.View;

import com.mivotec.library.common.widget.MarqueeTextView;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MarqueeClickListener implements View.OnClickListener {

    public static final JoinPoint.StaticPart clickPointcut;

    public final MarqueeTextView marqueeView;

    public MarqueeClickListener(MarqueeTextView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
        ClickFilterHook hook = ClickFilterHook.aspectOf();
        // The order this, v, joinPoint is the layout that MarqueeClickTask.run reads by index.
        Object[] state = new Object[]{this, v, joinPoint};
        // Anything the hook throws, checked or not, is rethrown wrapped in a RuntimeException.
        try { hook.throttleClick((new MarqueeClickTask(state)).linkClosureAndJoinPoint(69648)); } catch (Throwable t) { throw new RuntimeException(t); }
    }

    static {
        // Describes the onClick execution join point once at class load; every click reuses it.
        Factory factory = new Factory("MarqueeTextView.java", MarqueeClickListener.class);
        clickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mivotec.library.common.widget.MarqueeTextView$2", "android.view.View", "v", "", "void"), 118);
    }
}
