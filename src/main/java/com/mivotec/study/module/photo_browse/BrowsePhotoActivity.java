/*
 * Shows a full-screen pager of photos whose URLs and starting index come in as intent extras, with
 * a "current/total" label above it. initData turns each URL into an ImageItem for
 * ImagePagerAdapter and then moves the pager to the starting index. initListeners writes the first
 * label from that same index, then rewrites the label each time a page is selected. Both methods
 * read the intent through the two lazy delegates and get views through findViewCached, which keeps
 * looked-up views in a map. The first label assumes the pager opened at the intent's index, which
 * initData arranges.
 */
package com.mivotec.study.module.photo_browse;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import c.w.Helpers;

import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.CatchCrashPagerBinding;
import app.base.pager.ImagePagerAdapter;
import app.model.preview.ImageItem;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 图片浏览Activity
 */
public final class BrowsePhotoActivity extends BaseZMActivity<CatchCrashPagerBinding> {

    /**
     * Starting page index, read from the intent when getValue is called; it is 0 when the
     * "BROWSE_PHOTO_POSITION" extra is absent. The value is boxed, hence the Number casts where it
     * is used.
     */
    public final Lazy position$delegate = Helpers.lazy((Function0)(new Function0() {
        @Override
        public Object invoke() {
            return this.readPosition();
        }

        public final int readPosition() {
            return BrowsePhotoActivity.this.getIntent().getIntExtra("BROWSE_PHOTO_POSITION", 0);
        }
    }));
    /**
     * Photo URL array from the "browse_photo_urls" extra; its length is the page count in initData
     * and the total in both label writers.
     */
    public final Lazy photoUrls$delegate = Helpers.lazy((Function0)(new Function0() {
        @Override
        public final String[] invoke() {
            return BrowsePhotoActivity.this.getIntent().getStringArrayExtra("browse_photo_urls");
        }
    }));
    /**
     * Id-to-view map behind findViewCached, created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void retry() {
    }

    @Override
    public void initData() {
        String[] photoUrls = this.getPhotoUrls();
        // Sized to the URL count, with one ImageItem per URL in the same order, so page i shows
        // the photo at photoUrls[i].
        Collection items = (Collection)(new ArrayList(photoUrls.length));
        int count = photoUrls.length;

        for(int i = 0; i < count; ++i) {
            String photoUrl = photoUrls[i];
            ImageItem imageItem = new ImageItem();
            imageItem.path = photoUrl;
            items.add(imageItem);
        }

        List list = (List)items;
        // The adapter receives a mutable copy of the items.
        list = CollectionsKt.toMutableList((Collection)list);
        CatchCrashViewPager viewPager = (CatchCrashViewPager)this.findViewCached(R.id.viewPager_2cb);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        viewPager.setAdapter(new ImagePagerAdapter(list));
        viewPager = (CatchCrashViewPager)this.findViewCached(R.id.viewPager_2cb);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        // Opens on the requested page: position 2 with five URLs shows the third photo.
        viewPager.setCurrentItem(((Number)this.position$delegate.getValue()).intValue());
    }

    @Override
    public void initListeners() {
        TextView tvPosition = (TextView)this.findViewCached(R.id.tvPosition);
        Intrinsics.checkNotNullExpressionValue(tvPosition, "tvPosition");
        // The index is zero-based and the label one-based, so position 2 with five URLs reads
        // "3/5".
        String current = String.valueOf(((Number)this.position$delegate.getValue()).intValue() + 1);
        tvPosition.setText((CharSequence)(new StringBuilder(current)).append("/").append(this.getPhotoUrls().length).toString());
        CatchCrashViewPager viewPager = (CatchCrashViewPager)this.findViewCached(R.id.viewPager_2cb);
        ViewPager.OnPageChangeListener listener = (ViewPager.OnPageChangeListener)(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            // page selected: show "current/total"
            @Override
            public void onPageSelected(int position) {
                TextView tvPosition = (TextView)BrowsePhotoActivity.this.findViewCached(R.id.tvPosition);
                Intrinsics.checkNotNullExpressionValue(tvPosition, "tvPosition");
                // Rebuilds the label from the newly selected page, taking the total from the URL
                // array again.
                String current = String.valueOf(position + 1);
                tvPosition.setText((CharSequence)(new StringBuilder(current)).append("/").append(BrowsePhotoActivity.this.getPhotoUrls().length).toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public int getLayoutId() {
        return 2131558430;
    }

    @Override
    public void initViews() {
    }


    public final String[] getPhotoUrls() {
        return (String[])this.photoUrls$delegate.getValue();
    }

    /**
     * Checks the map first and calls findViewById only on a miss, storing the result. A null
     * result is stored too, but the next get returns null, so that id is searched again.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
