/*
 * Binds one PK report entry to a list row: the initiator's head image, the report name, the
 * initiator's nickname and join time, and a rank label. The rank typeface is loaded on the first
 * bind and kept in a field, so later rows reuse it.
 */
package com.mivotec.study.module.report.pk.viewbinder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.api.StudyHelpers;
import app.databinding2.ScoreSummaryBaseBinding;

import c.w.Helpers;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.Report4PkItemResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述:PK报告列表
 */
public final class Report4PkViewBinder extends BaseViewBinder<Report4PkItemResponse, Report4PkViewBinder.Report4PkViewHolder, ScoreSummaryBaseBinding> {
  /**
   * Null until the first bind, then reused by every later bind on this binder instance.
   */
  public Typeface typeface;

  @Override
  public int getItemLayoutId() {
    return R.layout.item_report4pk;
  }

  @Override
  public void onBaseBindViewHolder(ScoreSummaryBaseBinding binding, Report4PkViewHolder holder, Report4PkItemResponse item, int position) {
    // A null argument makes checkNotNullParameter throw with the parameter name, so the throw
    // after it is not reached.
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
    // The default head drawable fills both drawable slots of loadImage, and the float argument is
    // 0 here.
    Helpers.loadImage(binding.iconView, item.getInitiator_head_image_url(), 0.0f,
      Helpers.getDrawable(R.drawable.ic_default_head), Helpers.getDrawable(R.drawable.ic_default_head));
    TextView tvReportPkTitle = binding.detailText;
    Intrinsics.checkExpressionValueIsNotNull(tvReportPkTitle, "binding.tvReportPkTitle");
    tvReportPkTitle.setText(item.getName());
    TextView tvReportPkNickname = binding.subtitleText;
    Intrinsics.checkExpressionValueIsNotNull(tvReportPkNickname, "binding.tvReportPkNickname");
    // The nickname and the join time each follow a fixed Chinese label in the same text view.
    tvReportPkNickname.setText("发起人：" + item.getInitiator_nickname());
    TextView tvReportPkJoinTime = binding.valueText;
    Intrinsics.checkExpressionValueIsNotNull(tvReportPkJoinTime, "binding.tvReportPkJoinTime");
    tvReportPkJoinTime.setText("参与时间：" + item.getJoin_time());
    // Load the ranking font only once
    if (typeface == null) {
      typeface = Helpers.getFont(R.font.times_new_roman);
    }
    TextView tvRanking = binding.titleText;
    Intrinsics.checkExpressionValueIsNotNull(tvRanking, "binding.tvRanking");
    tvRanking.setTypeface(typeface);
    int rank = item.getRank();
    TextView tvRanking2 = binding.titleText;
    Intrinsics.checkExpressionValueIsNotNull(tvRanking2, "binding.tvRanking");
    // A positive rank shows the formatted number between 第 and 名. For example, rank 3 gives 第,
    // then the formatted 3, then 名. A rank of zero or below shows 未答题 instead.
    tvRanking2.setText(rank > 0 ? "第" + StudyHelpers.helper.format(item.getRank()) + "名" : "未答题");
  }

  /**
   * The holder keeps no state of its own and only rejects a null item view.
   */
  public static final class Report4PkViewHolder extends BaseViewHolder {
    public Report4PkViewHolder(View itemView) {
      super(itemView);
      if (itemView == null) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        throw null;
      }
    }
  }
}
