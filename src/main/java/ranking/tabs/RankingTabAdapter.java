/*
 * Pager adapter over the fixed list of fragments given at construction, indexed by position.
 */
package ranking.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.pager.FragmentPagerAdapterBase;

import java.util.List;

/**适配Adapter*/
public final class RankingTabAdapter extends FragmentPagerAdapterBase<Fragment> {

    public RankingTabAdapter(FragmentManager fm, List<? extends Fragment> tabs) {
        super(fm, (List<Fragment>) tabs);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the fragment's hash code as text, not a readable label, so it depends on
        // the fragment instance.
        return "" + RankingTabAdapter.this.fragments.get(position).hashCode();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment elementAt = fragments.get(position);
        return elementAt;
    }
}
