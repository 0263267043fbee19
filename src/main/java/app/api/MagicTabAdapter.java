/*
 * Supplies the tab strip for a MagicIndicator common navigator: one colour-changing title per
 * entry in titles and a line indicator in the primary colour. Clicking a title hands its index to
 * a TabClickListener, which switches the pager held here. Each title view created is also stored
 * in views, so callers can reach the title views after the navigator has asked for them.
 */
package app.api;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class MagicTabAdapter extends CommonNavigatorAdapter {
    public final CatchCrashViewPager pager;
    public final String[] titles;
    /**
     * Needs at least as many slots as titles, since getTitleView writes views[index] for every
     * index below getCount(); a shorter array throws.
     */
    public final SimplePagerTitleView[] views;

    public MagicTabAdapter(String[] titles, SimplePagerTitleView[] views, CatchCrashViewPager pager) {
        this.titles = titles;
        this.views = views;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /** A title that switches the pager to its page when clicked. */
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView view = new ColorTransitionPagerTitleView(context);
        view.setText(titles[index]);
        view.setNormalColor(0xFF666666);
        view.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));
        view.setOnClickListener(new TabClickListener(this, index));
        // A repeated request for the same index replaces the slot with the newest view.
        views[index] = view;
        return view;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // With wrap-content mode, the line matches the width of the title's content.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
        return indicator;
    }
}
