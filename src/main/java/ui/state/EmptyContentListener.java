/*
 * Pre-draw listener that records the content layout's height in emptyTextRes. Once the root height
 * in emptyImageRes is also known, it offsets the content by setting its top margin from
 * Helpers.centerTopMargin. It works with EmptyRootListener, which fills emptyImageRes; the shared
 * isReloadBound flag lets only one of the two apply the margin.
 */
package ui.state;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import c.w.Helpers;

import com.mellaro.holderview.EmptyView;

public class EmptyContentListener implements ViewTreeObserver.OnPreDrawListener {

    public final EmptyView emptyView;

    public EmptyContentListener(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public boolean onPreDraw() {
        emptyView.emptyTextRes = emptyView.binding.contentLayout.getHeight();
        // A height of 0 means layout hasn't happened yet, and the listener stays registered. For
        // example, a root of 800 with content 0 keeps waiting, while 800 with 200 goes on to set
        // the margin.
        if (emptyView.emptyImageRes > 0 && emptyView.emptyTextRes > 0) {
            //完成一次布局后,不再进行重新布局
            emptyView.binding.layoutExceptionEmpty.getViewTreeObserver().removeOnPreDrawListener(this);
            //回调至布局完成后
            if (!emptyView.isReloadBound) { //回调执行一次
                emptyView.isReloadBound = true;
                int topMargin;
                emptyView.getContext();
                topMargin = Helpers.centerTopMargin(emptyView.emptyImageRes, emptyView.emptyTextRes);
                // The content layout's parent must be a FrameLayout, or this cast throws
                // ClassCastException.
                FrameLayout.LayoutParams layoutParams
                        = (FrameLayout.LayoutParams) emptyView.binding.contentLayout.getLayoutParams();
                layoutParams.topMargin = (topMargin);
                emptyView.binding.contentLayout.setLayoutParams(layoutParams);
            }
        }
        // Returning true lets the current frame draw whether or not the margin changed.
        return true;
    }
}
