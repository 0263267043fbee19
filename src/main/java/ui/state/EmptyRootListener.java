/*
 * Pre-draw listener that stores the height of the empty-state root frame in emptyImageRes. When
 * emptyTextRes already holds a nonzero content height, it applies Helpers.centerTopMargin of the
 * two to the content layout. The isReloadBound flag, shared with EmptyContentListener, keeps the
 * margin from being set twice.
 */
package ui.state;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import c.w.Helpers;

import com.mellaro.holderview.EmptyView;

public class EmptyRootListener implements ViewTreeObserver.OnPreDrawListener {

    public final EmptyView emptyView;

    public EmptyRootListener(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public boolean onPreDraw() {
        emptyView.emptyImageRes = emptyView.binding.layoutExceptionEmpty.getHeight();
        // Both heights must be positive. For example, a root of 600 with content 0 keeps the
        // listener for the next pre-draw.
        if (emptyView.emptyImageRes > 0 && emptyView.emptyTextRes > 0) {
            //完成一次布局后,不再进行重新布局
            emptyView.binding.layoutExceptionEmpty.getViewTreeObserver().removeOnPreDrawListener(this);
            //回调至布局完成后
            if (!emptyView.isReloadBound) { //回调执行一次
                emptyView.isReloadBound = true;
                emptyView.getContext();
                int topMargin = Helpers.centerTopMargin(emptyView.emptyImageRes, emptyView.emptyTextRes);
                // The content layout's parent must be a FrameLayout, or this cast throws
                // ClassCastException.
                FrameLayout.LayoutParams layoutParams
                        = (FrameLayout.LayoutParams) emptyView.binding.contentLayout.getLayoutParams();
                layoutParams.topMargin = (topMargin);
                emptyView.binding.contentLayout.setLayoutParams(layoutParams);
            }
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
