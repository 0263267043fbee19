/*
 * Pre-draw listener that stores the height of the fail-state root frame in errorImageRes. When
 * errorTextRes already holds a nonzero content height, it applies Helpers.centerTopMargin of the
 * two to the content layout. The isReloadBound flag, shared with FailContentListener, keeps the
 * margin from being set twice.
 */
package ui.state;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import c.w.Helpers;

import com.mellaro.holderview.FailView;

public class FailRootListener implements ViewTreeObserver.OnPreDrawListener {

    public final FailView failView;

    public FailRootListener(FailView failView) {
        this.failView = failView;
    }

    @Override
    public boolean onPreDraw() {
        failView.errorImageRes = failView.binding.layoutExceptionError.getHeight();
        // Both heights must be positive. For example, a root of 600 with content 0 keeps the
        // listener for the next pre-draw.
        if (failView.errorImageRes > 0 && failView.errorTextRes > 0) {
            //完成一次布局后,不再进行重新布局
            failView.binding.layoutExceptionError.getViewTreeObserver().removeOnPreDrawListener(this);
            //回调至布局完成后
            if (!failView.isReloadBound) { //回调执行一次
                failView.isReloadBound = true;
                failView.getContext();
                int topMargin = Helpers.centerTopMargin(failView.errorImageRes, failView.errorTextRes);
                // The content layout's parent must be a FrameLayout, or this cast throws
                // ClassCastException.
                FrameLayout.LayoutParams layoutParams
                        = (FrameLayout.LayoutParams) failView.binding.contentLayout.getLayoutParams();
                layoutParams.topMargin = (topMargin);
                failView.binding.contentLayout.setLayoutParams(layoutParams);
            }
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
