package app.api;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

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
    public final void b(int i) {
        // The navigator is read on every event, so one set later receives events from that point
        // on.
        IPagerNavigator navigator = this.indicator.a;
        if (navigator != null) {
            navigator.b(i);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f2, int i2) {
        IPagerNavigator navigator = this.indicator.a;
        if (navigator != null) {
            navigator.onPageScrolled(i, f2, i2);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void a(int i) {
        IPagerNavigator navigator = this.indicator.a;
        if (navigator != null) {
            navigator.a(i);
        }
    }
}
