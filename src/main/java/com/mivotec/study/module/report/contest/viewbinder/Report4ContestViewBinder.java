/*
 * Binds one contest report item into an image-and-title row. The image is sized from the screen
 * width and loaded from the item's URL, and the title shows either the user's rank or the item
 * name. Width and height are lazy per binder: they are computed from the binder's context on the
 * first bind and reused for every later row. Each bind also installs a new ItemClickListener that
 * carries that row's holder, item and position.
 */
package com.mivotec.study.module.report.contest.viewbinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding2.ImageTextSimpleBinding;
import app.api.StudyHelpers;
import app.api.UrlUtils;

import c.w.Helpers;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.net_api.response.Report4ContestItemResponse;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Report4ContestViewBinder extends BaseViewBinder<Report4ContestItemResponse, Report4ContestViewBinder.Report4ContestViewHolder, ImageTextSimpleBinding> {
    public static final class Report4ContestViewHolder extends BaseViewHolder {

        public Report4ContestViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Both delegates are kotlin.Lazy, so each lambda runs on the first getValue call and its
     * result is kept. The context must therefore be set before the first bind.
     */
    public final Lazy width$delegate;
    public final Lazy height$delegate;
    private final int getWidth() {
        return ((Number) this.width$delegate.getValue()).intValue();
    }
    private final int getHeight() {
        return ((Number) this.height$delegate.getValue()).intValue();
    }
    @Override
    public void onBaseBindViewHolder(final ImageTextSimpleBinding imageTextSimpleBinding, final Report4ContestViewHolder report4ContestViewHolder, final Report4ContestItemResponse report4ContestItemResponse, final int position) {
        // Setting the layout params before the load gives every row the same image box, whatever
        // image is later loaded into it.
        imageTextSimpleBinding.iconImage.getLayoutParams().width = this.getWidth();
        imageTextSimpleBinding.iconImage.getLayoutParams().height = this.getHeight();
        Helpers.loadImage(imageTextSimpleBinding.iconImage, UrlUtils.buildUrl(report4ContestItemResponse.getImage_url()), Helpers.dp2px(this.context, 10.0f), Helpers.getDrawable(2131230847), Helpers.getDrawable(2131230847));
        // A new listener on each bind ties the click to this bind's holder, item and position, so
        // a recycled row reports the item it now shows.
        imageTextSimpleBinding.getRoot().setOnClickListener((View.OnClickListener) new ItemClickListener(this, report4ContestViewHolder, report4ContestItemResponse, position));
        final TextView tvName = imageTextSimpleBinding.titleText;
        int rank = report4ContestItemResponse.getRank();
        CharSequence name;
        // Only a positive rank shows the rank text; zero or a negative rank falls back to the item
        // name. For example, rank 3 puts formatNumber(3) inside the fixed text, while rank 0 shows
        // getName().
        if (rank > 0) {
            name = new StringBuilder().append("\u6211\u7684\u6210\u7ee9\uff1a\u7b2c").append(StudyHelpers.helper.formatNumber(report4ContestItemResponse.getRank())).append('\u540d').toString();
        }
        else {
            name = report4ContestItemResponse.getName();
        }
        tvName.setText(name);
    }

    @Override
    public int getItemLayoutId() {
        return 2131558566;
    }

    public Report4ContestViewBinder() {
        // Image width: screen width minus the horizontal margin on both sides
        final class WidthLambda extends Lambda<Integer> implements Function0<Integer> {
            WidthLambda() {
                super(0);
            }

            @Override
            public Integer invoke() {
                // Example: a 1080 px screen and a 30 px margin dimension give 1080 - 30 * 2 = 1020
                // px.
                return Helpers.getScreenWidth((Context) Report4ContestViewBinder.this.context) - Helpers.getDimensionPixelSize(2131165273) * 2;
            }
        }
        this.width$delegate = Helpers.lazy(new WidthLambda());
        // Image height keeps a fixed aspect ratio to the width
        final class HeightLambda extends Lambda<Integer> implements Function0<Integer> {
            HeightLambda() {
                super(0);
            }

            @Override
            public Integer invoke() {
                // Repeats the width expression and scales it, so height stays in step with width.
                // Example: 1020 px gives (int)(1020 * 0.47887325) = 488 px, with the cast dropping
                // the fraction.
                return (int) ((Helpers.getScreenWidth((Context) Report4ContestViewBinder.this.context) - Helpers.getDimensionPixelSize(2131165273) * 2) * 0.47887325F);
            }
        }
        this.height$delegate = Helpers.lazy(new HeightLambda());
    }
}
