/*
 * Pager adapter that shows one photo per page. Each page inflates a photo binding, loads the
 * ImageItem's path as a bitmap through Glide and adds the view to the container. The returned view
 * is the page key: isViewFromObject compares it by identity and destroyItem removes it.
 */
package app.base.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.w.Helpers;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.databinding2.AbstractPhotoBinding;
import app.ui.preview.BitmapTarget;
import app.ui.preview.FinishClickListener;
import app.model.preview.ImageItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ImagePagerAdapter<Model> extends PagerAdapter {

    public Context context;
    public List<Model> models;

    public ImagePagerAdapter(List<Model> models) {

        this.models = models;
    }


    @Override
    public int getCount() {

        // A null list counts as zero pages.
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

        // Refreshed on each page so inflation and the Glide request use the container's context.
        context = container.getContext();
        Model model = models.get(position);
        // models must hold ImageItem; anything else throws ClassCastException.
        ImagePagerAdapter pagerAdapter = this;
        ImageItem item = (ImageItem) model;
        // Inflated without a parent; the view is attached by the explicit addView below.
        AbstractPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(pagerAdapter.context), 2131558543, null, false);
        Intrinsics.checkNotNullExpressionValue(binding,
                "DataBindingUtil.inflate(\u2026          false\n        )");
        RequestOptions options = new RequestOptions();
        // One drawable serves as both placeholder and error image, and DiskCacheStrategy.DATA
        // keeps the unmodified source on disk.
        options.placeholder(Helpers.getDrawable(2131230849)).error(Helpers.getDrawable(2131230849)).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestBuilder<Bitmap> request = Glide.with(pagerAdapter.context).asBitmap();
        request.load(item.path);
        request.apply(options).into(new BitmapTarget(binding));
        // Tapping the photo goes to the shared FinishClickListener instance.
        binding.photoView.setOnPhotoTapListener(FinishClickListener.INSTANCE);
        View view = binding.getRoot();
        container.addView(view);
        return view;
    }
}
