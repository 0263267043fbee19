/*
 * Binds one complaint topic to a row: its image, the topic text, and the post count after a fixed
 * label. The image call is given 5 dp converted to pixels, using the context supplied by the base
 * binder.
 */
package com.mivotec.study.module.select_complain_topic;

import android.view.View;
import android.widget.TextView;

import app.databinding2.ImageTextBinding;

import c.w.Helpers;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.ComplainTopic;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述:举报话题
 */
public final class ComplainTopicViewBinder extends BaseViewBinder<ComplainTopic, ComplainTopicViewBinder.ComplainTopicViewHolder, ImageTextBinding> {
  @Override
  public int getItemLayoutId() {
    return R.layout.item_complain_topic;
  }

  @Override
  public void onBaseBindViewHolder(ImageTextBinding binding, ComplainTopicViewHolder holder, ComplainTopic item, int position) {
    // Any null argument throws with its parameter name before any view changes.
    if (binding == null) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      throw null;
    }
    if (holder == null) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      throw null;
    }
    if (item == null) {
      Intrinsics.checkNotNullParameter(item, "item");
      throw null;
    }
    // The square default drawable fills both drawable slots. The float slot gets 5 dp in pixels
    // here, where the PK report binder passes 0.
    Helpers.loadImage(binding.imageView, item.getImage_url(), Helpers.dp2px(this.context, 5.0f),
      Helpers.getDrawable(R.drawable.ic_default_square), Helpers.getDrawable(R.drawable.ic_default_square));
    TextView tvComplainTopicName = binding.subtitleText;
    Intrinsics.checkExpressionValueIsNotNull(tvComplainTopicName, "binding.tvComplainTopicName");
    tvComplainTopicName.setText(item.getTopic());
    TextView tvComplainCount = binding.titleText;
    Intrinsics.checkExpressionValueIsNotNull(tvComplainCount, "binding.tvComplainCount");
    // A post count of 12 shows as 讨论 12, with a space after the label.
    tvComplainCount.setText("讨论 " + item.getPost_num());
  }

  /**
   * The holder only checks that the item view is not null.
   */
  public static final class ComplainTopicViewHolder extends BaseViewHolder {
    public ComplainTopicViewHolder(View itemView) {
      super(itemView);
      if (itemView == null) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        throw null;
      }
    }
  }
}
