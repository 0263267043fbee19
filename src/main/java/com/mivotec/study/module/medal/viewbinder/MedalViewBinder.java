/*
 * Draws one medal cell: its image, its name, and either an enabled, clickable row for a won medal
 * or a disabled row otherwise. Only won cells get a MedalCardClickListener, which is the path by
 * which grid clicks in MedalActivity reach MedalItemClickListener.
 */
package com.mivotec.study.module.medal.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import app.api.UrlUtils;
import app.databinding2.IconRowBinding;
import com.mivotec.study.net_api.response.Medal;

import common.util.JsonUtils;

public final class MedalViewBinder extends BaseViewBinder<Medal, MedalViewBinder.MedalViewHolder, IconRowBinding> {

    public static final class MedalViewHolder extends BaseViewHolder {
        public MedalViewHolder(View view) {
            super(view);
        }
    }

    @Override // com.mivotec.library.common.base.viewbinder.BaseViewBinder
    public int getItemLayoutId() {
        return 2131558555;
    }

    @Override // com.mivotec.library.common.base.viewbinder.BaseViewBinder
    public boolean isDisableItemClick() {
        // Returns true; this binder attaches clicks row by row in onBaseBindViewHolder instead.
        return true;
    }

    @Override // com.mivotec.library.common.base.viewbinder.BaseViewBinder
    public void onBaseBindViewHolder(IconRowBinding iconRowBinding, MedalViewHolder medalViewHolder, Medal medal, int i) {
        // The same drawable resource is passed as both of the last two arguments.
        JsonUtils.loadImage(iconRowBinding.iconView, UrlUtils.buildUrl(medal.getMedal_url()), 0.0f, JsonUtils.getDrawableCompat(2131231013), JsonUtils.getDrawableCompat(2131231013));
        TextView textView = iconRowBinding.labelText;
        textView.setText(medal.getName());
        // An is_win of 1 enables the row, label and icon and attaches a new click listener for
        // this medal and position; any other value disables all three.
        if (medal.is_win() == 1) {
            LinearLayout linearLayout = iconRowBinding.rowLayout;
            linearLayout.setEnabled(true);
            textView.setEnabled(true);
            ImageView imageView = iconRowBinding.iconView;
            imageView.setEnabled(true);
            iconRowBinding.rowLayout.setOnClickListener(new MedalCardClickListener(this, medalViewHolder, medal, i));
            return;
        }
        // No listener is removed here, but a disabled view does not perform clicks, so a listener
        // left on this recycled row from an earlier bind stays inert.
        textView.setEnabled(false);
        LinearLayout linearLayout2 = iconRowBinding.rowLayout;
        linearLayout2.setEnabled(false);
        ImageView imageView2 = iconRowBinding.iconView;
        imageView2.setEnabled(false);
    }
}
