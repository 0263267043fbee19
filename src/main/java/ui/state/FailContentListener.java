/*
 * Pre-draw listener that records the content layout's height in errorTextRes. Once the root height
 * in errorImageRes is also positive, it sets the content's top margin from
 * Helpers.centerTopMargin. It pairs with FailRootListener, and their shared isReloadBound flag
 * lets only one of them apply the margin.
 */
package ui.state;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import c.w.Helpers;

import com.mellaro.holderview.FailView;

public class FailContentListener implements ViewTreeObserver.OnPreDrawListener {

    public final FailView failView;

    public FailContentListener(FailView failView) {
        this.failView = failView;
    }

    @Override
    public boolean onPreDraw() {
        failView.errorTextRes = failView.binding.contentLayout.getHeight();
        // A height of 0 means layout hasn't happened yet, and the listener stays registered. For
        // example, a root of 800 with content 0 waits, while 800 with 200 proceeds.
        if (failView.errorImageRes > 0 && failView.errorTextRes > 0) {
            //完成一次布局后,不再进行重新布局
            failView.binding.layoutExceptionError.getViewTreeObserver().removeOnPreDrawListener(this);
            //回调至布局完成后
            if (!failView.isReloadBound) { //回调执行一次
                failView.isReloadBound = true;
                int topMargin;
                failView.getContext();
                topMargin = Helpers.centerTopMargin(failView.errorImageRes, failView.errorTextRes);
                // The content layout's parent must be a FrameLayout, or this cast throws
                // ClassCastException.
                FrameLayout.LayoutParams layoutParams
                        = (FrameLayout.LayoutParams) failView.binding.contentLayout.getLayoutParams();
                layoutParams.topMargin = (topMargin);
                failView.binding.contentLayout.setLayoutParams(layoutParams);
            }
        }
        // Returning true lets the current frame draw whether or not the margin changed.
        return true;
    }
}
