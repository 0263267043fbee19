package app.base.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import c.w.x;

import e.e.a.i_2;
import e.e.a.n.n.k_2;

import app.databinding2.AbstractPhotoBinding;
import app.ui.preview.BitmapTarget;
import app.ui.preview.FinishClickListener;
import main.ui.preview.adapter.PhotoPagerAdapter;
import app.model.preview.ImageItem;

import java.util.List;

public abstract class ImagePagerAdapter<Model> extends c.z.a.a {

    public Context context;
    public List<Model> models;

    public ImagePagerAdapter(List<Model> models) {

        this.models = models;
    }


    @Override
    public int a() {

        // A null list counts as zero pages.
        return null != models ? models.size() : 0;
    }

    @Override
    public boolean a(View view, Object object) {

        return view == object;
    }

    @Override
    public int a(Object object) {

        return -2;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {

        // The object returned on creation is the page view itself, so it is removed directly and
        // matched by identity.
        container.removeView((View) object);
    }

    @Override
    public Object a(ViewGroup container, int position) {

        // The context is taken from the container on each call, before inflation uses it.
        context = container.getContext();
        Model model = models.get(position);
        // Only PhotoPagerAdapter works here, and models must hold ImageItem; anything else throws
        // ClassCastException.
        ImagePagerAdapter pagerAdapter = (PhotoPagerAdapter) this;
        ImageItem item = (ImageItem) model;
        AbstractPhotoBinding binding = (AbstractPhotoBinding) e.c.a.a.a.a(pagerAdapter.context, 2131558543, null, false,
                "DataBindingUtil.inflate(\u2026          false\n        )");
        e.e.a.r.a<e.e.a.r.e_2> options = new e.e.a.r.e_2();
        options.b(x.d(2131230849)).a(x.d(2131230849)).a(e.e.a.g_2.HIGH).a(k_2.c);
        i_2<Bitmap> request = e.e.a.b.b(pagerAdapter.context).c();
        request.a(item.url);
        request.a(options).a(new BitmapTarget(binding));
        binding.photoView.setOnPhotoTapListener(FinishClickListener.INSTANCE);
        View view = binding.e_4;
        // The same view is added to the container and returned as the page key.
        container.addView(view);
        return view;
    }
}
