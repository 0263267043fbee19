/*
 * Notifies WrapContentHeightViewpager when a page is selected; the scroll-state and offset
 * callbacks are ignored.
 */
package app.widget;

import androidx.viewpager.widget.ViewPager;

import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final WrapContentHeightViewpager viewPager;

    public PageChangeListener(WrapContentHeightViewpager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Posting defers onPageChanged to a later turn of the view's message queue instead of
        // running it inside the pager's selection callback.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.onPageChanged(position);
            }
        });
    }
}
