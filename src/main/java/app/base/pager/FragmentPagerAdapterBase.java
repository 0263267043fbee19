package app.base.pager;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Each page is a fragment from the given list, shown and hidden through its own committed
 * transaction.
 */
public abstract class FragmentPagerAdapterBase<Fragment extends androidx.fragment.app.Fragment> extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public FragmentManager fragmentManager;

    public FragmentPagerAdapterBase(FragmentManager fm, List<Fragment> fragments) {

        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {

        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {

        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The page is taken from the object handed in, so it is found even after the list has
        // shrunk.
        androidx.fragment.app.Fragment item = (androidx.fragment.app.Fragment) object;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(item);
        transaction.commit();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The superclass supplies the fragment, which is then committed in a separate transaction.
        androidx.fragment.app.Fragment item = (androidx.fragment.app.Fragment) super.instantiateItem(container, position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(item);
        transaction.commit();
        return item;
    }
}
