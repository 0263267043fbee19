package app.api;

import com.mivotec.library.common.widget.CatchCrashViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Holds the tab titles, the title views and the pager that tab clicks drive. The arrays are kept
 * by reference, not copied.
 */
public final class MagicTabAdapter extends CommonNavigatorAdapter {
    public final CatchCrashViewPager pager;
    public final String[] titles;
    public final SimplePagerTitleView[] views;

    public MagicTabAdapter(String[] titles, SimplePagerTitleView[] views, CatchCrashViewPager pager) {
        this.titles = titles;
        this.views = views;
        this.pager = pager;
    }
}
