/*
 * Builds one pager page per QuestionLevel. Each page is an inflated level card with name,
 * description and an "n/total" counter. It also gets a star pattern picked by page position, and
 * then either a lock notice or a click listener that reports the level. lockEnabled and
 * unlockedLevel are read only while a page is being created, so changing them affects only pages
 * built afterwards. onLevelSelected is read when a card is tapped. The typeface is loaded on the
 * first page and shared by the rest.
 */
package app.study.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.w.Helpers;

import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.R;
import com.mivotec.study.bean.QuestionLevel;

import app.api.StudyHelpers;
import app.base.pager.ViewCachePagerAdapter;
import app.databinding2.LevelItemBinding;
import app.util.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectQuestionLevelAdapter extends ViewCachePagerAdapter
{
    /**
     * Hands the list and pager to ViewCachePagerAdapter, then a null pager makes Kotlin's
     * parameter check throw.
     */
    public SelectQuestionLevelAdapter(List<QuestionLevel> levels,
                             WrapContentHeightViewpager wrapContentHeightViewpager)
    {
        super(levels, wrapContentHeightViewpager);
        if (wrapContentHeightViewpager == null) {
            Intrinsics.checkNotNullParameter(wrapContentHeightViewpager, "wrapContentHeightViewpager");
            throw null;
        }
    }

    @Override
    public View createView(ViewGroup container,
                                   Object object,
                                   int position)
    {
        // The model comes from the list given to the constructor; anything that is not a
        // QuestionLevel fails this cast.
        QuestionLevel model = (QuestionLevel)object;

        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(model, "model");

        // The card is inflated with no parent; in this method container is only null-checked.
        LevelItemBinding binding = (LevelItemBinding) StringUtils.inflate(this.context, R.layout.item_select_question_level, null, false, "DataBindingUtil.inflate(\u2026          false\n        )");
        // The font is loaded on the first page built; later pages reuse the same Typeface.
        if (this.typeface == null) {
            this.typeface = Helpers.getFont(R.font.puhrbsc_r);
        }
        TextView tvLevelName = binding.tvLevelName;
        Intrinsics.checkNotNullExpressionValue(tvLevelName, "binding.tvLevelName");
        tvLevelName.setText(model.getTvLevelName());
        TextView tvLevelName1 = binding.tvLevelName;
        Intrinsics.checkNotNullExpressionValue(tvLevelName1, "binding.tvLevelName");
        tvLevelName1.setTypeface(this.typeface);
        TextView tvLevelDesc = binding.tvLevelDesc;
        Intrinsics.checkNotNullExpressionValue(tvLevelDesc, "binding.tvLevelDesc");
        tvLevelDesc.setText(model.getTvLevelDesc());
        TextView tvLevelDesc1 = binding.tvLevelDesc;
        Intrinsics.checkNotNullExpressionValue(tvLevelDesc1, "binding.tvLevelDesc");
        tvLevelDesc1.setTypeface(this.typeface);

        // Counter example: position 2 in a list of six levels shows "3/6".
        int levelCount = this.models.size();
        TextView tvLevelNumber = binding.tvLevelNumber;
        Intrinsics.checkNotNullExpressionValue(tvLevelNumber, "binding.tvLevelNumber");
        int levelNumber = position + 1;
        tvLevelNumber.setText((levelNumber) + "/" + levelCount);
        // 按关卡序号显示星级：前三关一行，之后分两行显示
        binding.llLevelStar1.removeAllViews();
        // Positions 0 to 2 put levelNumber stars (1, 2 or 3) in a single row and hide the second
        // row.
        if (position <= 2) {
            binding.llLevelStar1.removeAllViews();
            // The guard always holds because levelNumber is at least 1. The do-while adds one star
            // per pass while i runs from 1 to levelNumber.
            if (1 <= levelNumber) {
                int i = 1;
                do {
                    LinearLayout llLevelStar1 = binding.llLevelStar1;
                    ImageView star = this.createStarView();
                    llLevelStar1.addView(star);
                } while (i++ != levelNumber);
            }
            LinearLayout llLevelStar2 = binding.llLevelStar2;
            Intrinsics.checkNotNullExpressionValue(llLevelStar2, "binding.llLevelStar2");
            // 8 is View.GONE, so the empty second row takes no space.
            llLevelStar2.setVisibility(8);
        } else if (position == 3) {
            binding.llLevelStar1.removeAllViews();
            binding.llLevelStar2.removeAllViews();
            byte perRowCount = 2;
            for (byte i = 1; i <= perRowCount; ++i) {
                LinearLayout llLevelStar1 = binding.llLevelStar1;
                ImageView star = this.createStarView();
                llLevelStar1.addView(star);
                LinearLayout llLevelStar2 = binding.llLevelStar2;
                ImageView star2 = this.createStarView();
                llLevelStar2.addView(star2);
            }
            LinearLayout llLevelStar2 = binding.llLevelStar2;
            Intrinsics.checkNotNullExpressionValue(llLevelStar2, "binding.llLevelStar2");
            // 0 is View.VISIBLE, which shows the second row.
            llLevelStar2.setVisibility(0);
        } else if (position == 4) {
            binding.llLevelStar1.removeAllViews();
            binding.llLevelStar2.removeAllViews();
            byte firstRowCount = 2;

            for (byte i = 1; i <= firstRowCount; ++i) {
                LinearLayout llLevelStar1 = binding.llLevelStar1;
                ImageView star = this.createStarView();
                llLevelStar1.addView(star);
            }

            byte secondRowFirst = 3;
            byte secondRowLast = 5;
            if (secondRowFirst <= secondRowLast) {
                byte i = secondRowFirst;
                while (true) {
                    LinearLayout llLevelStar2 = binding.llLevelStar2;
                    ImageView star2 = this.createStarView();
                    llLevelStar2.addView(star2);
                    // The stop test runs before the increment, so i = 3, 4, 5 adds exactly three
                    // stars.
                    if (i == secondRowLast) {
                        break;
                    }

                    ++i;
                }
            }

            LinearLayout llLevelStar2 = binding.llLevelStar2;
            Intrinsics.checkNotNullExpressionValue(llLevelStar2, "binding.llLevelStar2");
            llLevelStar2.setVisibility(0);
        } else if (position == 5) {
            binding.llLevelStar1.removeAllViews();
            binding.llLevelStar2.removeAllViews();
            byte perRowCount = 3;
            for (byte i = 1; i <= perRowCount; ++i) {
                LinearLayout llLevelStar1 = binding.llLevelStar1;
                ImageView star = this.createStarView();
                llLevelStar1.addView(star);
                LinearLayout llLevelStar2 = binding.llLevelStar2;
                ImageView star2 = this.createStarView();
                llLevelStar2.addView(star2);
            }
            LinearLayout llLevelStar2 = binding.llLevelStar2;
            Intrinsics.checkNotNullExpressionValue(llLevelStar2, "binding.llLevelStar2");
            llLevelStar2.setVisibility(0);
        }

        // 开启锁定时，未解锁的关卡显示解锁提示
        if (this.lockEnabled) {
            // unlockedLevel is compared with the zero-based position. With unlockedLevel 2,
            // positions 0 to 2 are open and position 3 onwards shows the lock. No click listener
            // is set on a locked card here.
            if (this.unlockedLevel < position) {
                LinearLayout llLevelLock = binding.llLevelLock;
                Intrinsics.checkNotNullExpressionValue(llLevelLock, "binding.llLevelLock");
                llLevelLock.setVisibility(View.VISIBLE);
                LinearLayout llLevelInfo = binding.llLevelInfo;
                Intrinsics.checkNotNullExpressionValue(llLevelInfo, "binding.llLevelInfo");
                // INVISIBLE rather than GONE keeps the info block's space in the layout.
                llLevelInfo.setVisibility(View.INVISIBLE);
                TextView tvUnlockDesc = binding.tvUnlockDesc;
                Intrinsics.checkNotNullExpressionValue(tvUnlockDesc, "binding.tvUnlockDesc");
                // The tip is formatted with the name of the level one below this model's level.
                tvUnlockDesc.setText(Helpers.getString(R.string.unlock_level_tip, new Object[]{StudyHelpers.Companion.getLevelName(model.getLevel() - 1)}));
            } else {
                LinearLayout llLevelLock = binding.llLevelLock;
                Intrinsics.checkNotNullExpressionValue(llLevelLock, "binding.llLevelLock");
                llLevelLock.setVisibility(View.INVISIBLE);
                LinearLayout llLevelInfo = binding.llLevelInfo;
                Intrinsics.checkNotNullExpressionValue(llLevelInfo, "binding.llLevelInfo");
                llLevelInfo.setVisibility(View.VISIBLE);
                TextView clickView = binding.clickView;
                // An open card while locking is on gets UnlockedLevelClickListener; both listener
                // types report model.getLevel().
                View.OnClickListener clickListener = new UnlockedLevelClickListener(this, model);
                clickView.setOnClickListener(clickListener);
            }
        } else {
            LinearLayout llLevelLock = binding.llLevelLock;
            Intrinsics.checkNotNullExpressionValue(llLevelLock, "binding.llLevelLock");
            llLevelLock.setVisibility(View.INVISIBLE);
            LinearLayout llLevelInfo = binding.llLevelInfo;
            Intrinsics.checkNotNullExpressionValue(llLevelInfo, "binding.llLevelInfo");
            llLevelInfo.setVisibility(View.VISIBLE);

            TextView clickView = binding.clickView;
            // With locking off, every card is open and uses LevelClickListener.
            View.OnClickListener clickListener = new LevelClickListener(this, model);
            clickView.setOnClickListener(clickListener);
        }

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Each star needs its own ImageView because a view can have only one parent. A 5dp end margin,
     * converted to pixels for this context, spaces the stars.
     */
    public final ImageView createStarView() {
        ImageView star = new ImageView(context);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(Helpers.dp2px(context, 5F));
        star.setLayoutParams(params);
        star.setImageResource(R.mipmap.image_grade);
        return star;
    }

    /**
     * The typeface stays null until the first createView loads it.
     */
    public Typeface typeface;
    /**
     * Called with the level number when an open card is tapped. Assign it to react to selection;
     * the default does nothing.
     */
    public Function1<? super Integer, Unit> onLevelSelected = NoopLevelSelectListener.INSTANCE;
    /**
     * When false, unlockedLevel is ignored and every card is open.
     */
    public boolean lockEnabled;
    /**
     * Holds the highest zero-based position shown as open while lockEnabled is true. At its
     * default of 0, only the first card is open.
     */
    public int unlockedLevel;

}
