/*
 * Fills one assessment report row with the finish time and the score. getItemLayoutId hands the
 * item_report4test layout id to the base binder, and each bind sets the two text views of the pair
 * binding.
 */
package com.mivotec.study.module.report.test.viewbinder;

import android.view.View;
import android.widget.TextView;

import app.databinding2.TextPairBinding;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.Report4TestItemResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述:考核报告
 */
public final class Report4TestViewBinder extends BaseViewBinder<Report4TestItemResponse, Report4TestViewBinder.Report4TestViewHolder, TextPairBinding> {
  @Override
  public int getItemLayoutId() {
    return R.layout.item_report4test;
  }

  @Override
  public void onBaseBindViewHolder(TextPairBinding binding, Report4TestViewHolder holder, Report4TestItemResponse item, int position) {
    // Any null argument throws with its parameter name before any view is changed.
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
    TextView tvReportTime = binding.rightText;
    Intrinsics.checkExpressionValueIsNotNull(tvReportTime, "binding.tvReportTime");
    // The finish time is shown exactly as the item returns it, with no formatting.
    tvReportTime.setText(item.getFinish_time());
    TextView tvReportScore = binding.leftText;
    Intrinsics.checkExpressionValueIsNotNull(tvReportScore, "binding.tvReportScore");
    // The unit 分 is appended to the score, so a score of 85 shows as 85分.
    tvReportScore.setText(item.getScore() + "分");
  }

  /**
   * The holder adds nothing to BaseViewHolder except the null check on the item view.
   */
  public static final class Report4TestViewHolder extends BaseViewHolder {
    public Report4TestViewHolder(View itemView) {
      super(itemView);
      if (itemView == null) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        throw null;
      }
    }
  }

}
