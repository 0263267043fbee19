/*
 * Binds a contest item into the item_contest layout. The right image gets a fixed size: the screen
 * width minus twice a margin dimension, with a height scaled from that width. It is then loaded
 * with rounded corners. The left image shows the status picture and carries the click listener,
 * and the label shows the name. Width and height are computed lazily once per binder and reused
 * for every row.
 */
package com.mivotec.study.module.sports.contest.viewbinder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import common.util.JsonUtils;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.ContestItem;

import app.api.UrlUtils;
import app.databinding2.ImageTextBinding3;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ContestViewBinder extends BaseViewBinder<ContestItem, ContestViewBinder.ContestViewHolder, ImageTextBinding3> {

    public static final class ContestViewHolder extends BaseViewHolder {
        public ContestViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Computed on first use, so context must be set by then. For example, a 1080 px screen with a
     * 30 px margin gives 1080 − 60 = 1020.
     */
    public final Lazy width$delegate = JsonUtils.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            return JsonUtils.getScreenWidth((Context) context) - JsonUtils.getDimensionPixelSize(2131165273) * 2;
        }
    });
    public final Lazy height$delegate = JsonUtils.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            // Recomputes the same width, scales it by a fixed ratio and truncates to int, so the
            // image keeps one aspect ratio on every screen.
            return (int) ((JsonUtils.getScreenWidth((Context) context) - JsonUtils.getDimensionPixelSize(2131165273) * 2) * 0.47887325f);
        }
    });

    private final int getWidth() {
        return ((Number) width$delegate.getValue()).intValue();
    }

    private final int getHeight() {
        return ((Number) height$delegate.getValue()).intValue();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_contest;
    }

    /**
     * 绑定 ViewHolder
     *
     * @param binding  binding
     * @param holder   holder
     * @param item     item
     * @param position position
     */
    @Override
    public void onBaseBindViewHolder(ImageTextBinding3 binding, ContestViewHolder holder, ContestItem item, int position) {
        ImageView ivCompetition = binding.rightImage;
        // The layout params are changed in place before the load, so the row is laid out at this
        // size whatever the picture's own size.
        ivCompetition.getLayoutParams().width = getWidth();
        ivCompetition.getLayoutParams().height = getHeight();
        // The path goes through UrlUtils.buildUrl and the corners are rounded by 10 dp. The same
        // placeholder drawable is passed in both drawable slots.
        JsonUtils.loadImage(binding.rightImage,
                UrlUtils.buildUrl(item.getImage_url()),
                JsonUtils.dp2px(context, 10f),
                JsonUtils.getDrawable(R.drawable.ic_place_holder), JsonUtils.getDrawable(R.drawable.ic_place_holder));
        // A new listener is made on every bind so that it captures this row's holder, item and
        // position. It is set on the status image, not on the contest picture.
        binding.leftImage.setOnClickListener(new ContestItemClickListener(this, holder, item, position));
        ImageView ivStatus = binding.leftImage;
        JsonUtils.loadImage(ivStatus,
                UrlUtils.buildUrl(item.getCompetition_status_url()),
                0,
                JsonUtils.getDrawable(R.drawable.place_holder_img),
                JsonUtils.getDrawable(R.drawable.place_holder_img));

        TextView tvName = binding.label;
        tvName.setText(item.getName());
    }
}
