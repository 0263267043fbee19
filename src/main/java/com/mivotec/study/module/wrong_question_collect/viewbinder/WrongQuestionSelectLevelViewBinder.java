/*
 * Binds each QuestionLevel into a TripleLinearBinding row. It sets the level name and description,
 * fills one or two star rows by list position, and attaches an ItemClickListener to
 * firstContainer. Stars come from buildStartView, one ImageView per star, so the star count is
 * fixed by position rather than by any field of the item.
 */
package com.mivotec.study.module.wrong_question_collect.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.w.Helpers;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.bean.QuestionLevel;

import app.databinding2.TripleLinearBinding;

/**
 *   错题收集的等级选择
 *
 */
public final class WrongQuestionSelectLevelViewBinder extends BaseViewBinder<QuestionLevel, WrongQuestionSelectLevelViewBinder.WrongQuestionSelectLevelViewHolder, TripleLinearBinding> {


    /**
     * Returns true. Row clicks reach the caller through the ItemClickListener set on
     * firstContainer in onBaseBindViewHolder instead.
     */
    @Override
    public boolean isDisableItemClick() {
        return true;
    }

    @Override
    public void onBaseBindViewHolder(TripleLinearBinding binding, WrongQuestionSelectLevelViewHolder holder, QuestionLevel item, int position) {
        binding.firstText.setText(item.getTvLevelName());
        binding.secondText.setText(item.getTvLevelDesc());

        // Positions 0 to 2 get position + 1 stars in one row, so position 1 gets 2 stars. The
        // second row is only hidden, not cleared. Positions above 5 match no branch and leave both
        // star rows as they were.
        if (position <= 2) {
            // Rows are reused, so old stars must be removed first or they would pile up on each
            // rebind.
            binding.secondContainer.removeAllViews();

            for (int i = 1; i <= position + 1; i++) {
                binding.secondContainer.addView(buildStartView());
            }

            binding.llLevelStar2.setVisibility(View.GONE);
        } else if (position == 3) {
            binding.secondContainer.removeAllViews();
            binding.llLevelStar2.removeAllViews();

            for (int i = 1; i <= 2; i++) {
                binding.secondContainer.addView(buildStartView());
            }
            for (int i = 1; i <= 2; i++) {
                binding.llLevelStar2.addView(buildStartView());
            }

            binding.llLevelStar2.setVisibility(View.VISIBLE);
        } else if (position == 4) {
            binding.secondContainer.removeAllViews();
            binding.llLevelStar2.removeAllViews();

            for (int i = 1; i <= 2; i++) {
                binding.secondContainer.addView(buildStartView());
            }
            for (int i = 3; i <= 5; i++) {
                binding.llLevelStar2.addView(buildStartView());
            }

            binding.llLevelStar2.setVisibility(View.VISIBLE);
        } else if (position == 5) {
            binding.secondContainer.removeAllViews();
            binding.llLevelStar2.removeAllViews();

            for (int i = 1; i <= 3; i++) {
                binding.secondContainer.addView(buildStartView());
            }
            for (int i = 1; i <= 3; i++) {
                binding.llLevelStar2.addView(buildStartView());
            }

            binding.llLevelStar2.setVisibility(View.VISIBLE);
        }

        // A new listener is made on every bind, so it always carries the item and position of the
        // current binding.
        binding.firstContainer.setOnClickListener(new ItemClickListener(this,holder,item,position));
    }

    /**
     * One red star with an end margin of Helpers.dp2px(context, 5.0F); callers add as many as the row needs.
     */
    private ImageView buildStartView() {
        // Uses the binder's context field.
        ImageView imageView = new ImageView(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(Helpers.dp2px(context, 5.0F));

        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.mipmap.icon_red_star);

        return imageView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wrong_question_select_level;
    }

    /**
     * Adds nothing to BaseViewHolder; it serves as the concrete holder type for the binder's
     * generics.
     */
    public static final class WrongQuestionSelectLevelViewHolder extends BaseViewHolder {

        public WrongQuestionSelectLevelViewHolder(View itemView) {
            super(itemView);
        }
    }
}
