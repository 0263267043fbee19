/*
 * Pager adapter whose subclasses build each page's view in createView. This class adds that view
 * to the container and records it in the WrapContentHeightViewpager's pageViews under its
 * position. The view is also the page key, matched by identity in isViewFromObject and removed in
 * destroyItem.
 */
package app.base.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mivotec.library.common.widget.WrapContentHeightViewpager;

import java.util.List;

public abstract class ViewCachePagerAdapter<Model> extends PagerAdapter {

    public List<? extends Model> models;
    public Context context;
    public WrapContentHeightViewpager viewPager;

    public ViewCachePagerAdapter(List<? extends Model> models, WrapContentHeightViewpager viewPager) {

        this.models = models;
        this.viewPager = viewPager;
    }


    @Override
    public int getCount() {

        // A null list yields zero pages.
        return null != models ? models.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {

        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Updated on every page so subclasses can read the container's context in createView.
        context = container.getContext();
        View view = createView(container, models.get(position), position);
        container.addView(view);
        viewPager.pageViews.put(position, view);
        return view;
    }

    public abstract View createView(ViewGroup container, Model model, int position);
}
