package app.api;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Relays ViewPager page events to the indicator's navigator. Events that arrive while no navigator
 * is set are dropped.
 */
public final class MagicIndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // The indicator passes each event to its current navigator, so one set later receives
        // events from that point on.
        this.indicator.onPageSelected(i);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f2, int i2) {
        this.indicator.onPageScrolled(i, f2, i2);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        this.indicator.onPageScrollStateChanged(i);
    }
}
