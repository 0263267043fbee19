/*
 * Tab pager over a fixed list of fragments, where page i is simply the i-th fragment in the list.
 */
package app.base.pager;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapterBase<androidx.fragment.app.Fragment> {

    /**
     * @param fm fragmentManager实例
     */
    public TabFragmentPagerAdapter(final FragmentManager fm, final List< androidx.fragment.app.Fragment> fragments) {

        super(fm, fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles are the zero-based index, so the first tab reads "0".
        return String.valueOf(position);
    }

    @Override
    public androidx.fragment.app.Fragment getItem(final int position) {

        return fragments.get(position);
    }
}
