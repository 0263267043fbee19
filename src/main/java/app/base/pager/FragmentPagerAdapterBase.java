package app.base.pager;

import android.view.ViewGroup;

import c.m.a.o_2;
import c.m.a.s;
import c.m.a.v;

import java.util.List;

/**
 * Each page is a fragment from the given list, attached and detached through its own committed
 * transaction.
 */
public abstract class FragmentPagerAdapterBase<Fragment extends androidx.fragment.app.Fragment> extends s {

    public List<Fragment> fragments;
    public o_2 fragmentManager;

    public FragmentPagerAdapterBase(o_2 fm, List<Fragment> fragments) {

        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int a() {

        return fragments.size();
    }

    @Override
    public int a(Object object) {

        return -2;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {

        // The page is looked up by position, so the list must still hold this index when the page
        // goes; a shrunk list throws IndexOutOfBoundsException.
        androidx.fragment.app.Fragment item = fragments.get(position);
        v transaction = new c.m.a.a(fragmentManager);
        transaction.b(item);
        transaction.b();
    }

    @Override
    public Object a(ViewGroup container, int position) {

        // The superclass supplies the fragment, which is then committed in a separate transaction.
        androidx.fragment.app.Fragment item = (androidx.fragment.app.Fragment) super.a(container, position);
        v transaction = new c.m.a.a(fragmentManager);
        transaction.d(item);
        transaction.b();
        return item;
    }
}
