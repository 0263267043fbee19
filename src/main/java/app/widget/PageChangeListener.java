package app.widget;

import androidx.viewpager.widget.ViewPager;

import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public class PageChangeListener implements ViewPager.j_2 {

    public final WrapContentHeightViewpager viewPager;

    public PageChangeListener(WrapContentHeightViewpager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void a(int state) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Posting defers onPageChanged until the current callback returns, so it does not run inside
     * the pager's own page-change handling.
     */
    @Override
    public void b(int position) {
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.onPageChanged(position);
            }
        });
    }
}
