/*
 * Builds one pager page per WrongQuestion to review a mistake. createView picks a layout from the
 * adapter's type: 1 and 3 give a multiple-choice card whose options are filled through bindOption
 * with the correct and chosen options marked. 2 gives a fill-in sentence with right answers
 * underlined and differing user answers struck through and coloured. Any other type yields an
 * empty View. The type and difficulty fields are read on every createView call and are also
 * written onto each item shown.
 */
package app.wrongquestion.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import app.base.pager.ViewCachePagerAdapter;
import app.databinding2.ImageTextBinding2;
import app.databinding2.ProfileBinding;

import c.w.Helpers;

import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.R;
import com.mivotec.study.bean.SpannableBean;
import com.mivotec.study.bean.WrongQuestion;

import java.util.ArrayList;
import java.util.List;

public final class WrongQuestionAdapter extends ViewCachePagerAdapter {

    /**
     * Selects the page layout in createView; values other than 1, 2 and 3 give a blank page.
     */
    public int type;
    /**
     * Only copied onto each displayed item as its difficulty level; it does not affect the layout.
     */
    public int difficulty;

    public WrongQuestionAdapter(List<WrongQuestion> data, WrapContentHeightViewpager container, int type, int difficulty) {
        super(data, container);

        this.type = type;
        this.difficulty = difficulty;
    }

    @Override
    public View createView(ViewGroup container, Object data, int position) {
        // The cast throws ClassCastException if a page's data is not a WrongQuestion.
        WrongQuestion item = (WrongQuestion) data;
        final View root;
        switch (type) {
            case 1:
            case 3: {
                ProfileBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_wrong_question_choice,
                        null,
                        false
                );
                // 题目内容
                binding.tvQuestionName.setText(item.getQuestion());
                // Stamps the item with the adapter's settings, so the same object carries them
                // after the page is built.
                item.setType(type);
                item.setDifficulty_level(difficulty);

                // 可选答案的数量
                int possibleAnswersSize = item.getPossible_answers().size();
                // C and D are hidden by count alone. With 2 answers both go, with 3 only D goes,
                // and with 4 or more neither does, since the layout has only four slots.
                if (possibleAnswersSize < 4) {
                    // 隐藏选项D
                    binding.llOptionD.setVisibility(View.GONE);

                    if (possibleAnswersSize < 3) {
                        // 隐藏选项C
                        binding.llOptionC.setVisibility(View.GONE);
                    }
                }


                LinearLayout correctLayout;
                // Only the first entry of the answer list decides the correct option. An empty
                // list makes get(0) throw, and any value other than B, C or D falls to the default
                // and marks option A.
                switch (item.getAnswer().get(0)) {
                    case "A":
                    default:
                        correctLayout = binding.llOptionA;
                        break;
                    case "B":
                        correctLayout = binding.llOptionB;
                        break;
                    case "C":
                        correctLayout = binding.llOptionC;
                        break;
                    case "D":
                        correctLayout = binding.llOptionD;
                        break;
                }
                ImageView correctImage;
                switch (item.getAnswer().get(0)) {
                    case "A":
                    default:
                        correctImage = binding.ivOptionA;
                        break;
                    case "B":
                        correctImage = binding.ivOptionB;
                        break;
                    case "C":
                        correctImage = binding.ivOptionC;
                        break;
                    case "D":
                        correctImage = binding.ivOptionD;
                        break;
                }

                LinearLayout wrongLayout;
                // The user's chosen letter maps the same way, so an unknown choice is shown on
                // option A.
                switch (item.getChoose_answer()) {
                    case "A":
                    default:
                        wrongLayout = binding.llOptionA;
                        break;
                    case "B":
                        wrongLayout = binding.llOptionB;
                        break;
                    case "C":
                        wrongLayout = binding.llOptionC;
                        break;
                    case "D":
                        wrongLayout = binding.llOptionD;
                        break;
                }
                ImageView wrongImage;
                switch (item.getChoose_answer()) {
                    case "A":
                    default:
                        wrongImage = binding.ivOptionA;
                        break;
                    case "B":
                        wrongImage = binding.ivOptionB;
                        break;
                    case "C":
                        wrongImage = binding.ivOptionC;
                        break;
                    case "D":
                        wrongImage = binding.ivOptionD;
                        break;
                }

                // 遍历刷新选项
                for (int i = 0, possibleAnswersSize2 = possibleAnswersSize; i < possibleAnswersSize2; ++i) {
                    switch (i) {
                        case 0:
                            bindOption(
                                    binding.llOptionA,
                                    binding.ivOptionA,
                                    binding.tvOptionA,
                                    item.getPossible_answers().get(i),
                                    R.mipmap.question_icon_a,
                                    correctLayout,
                                    correctImage,
                                    wrongLayout,
                                    wrongImage
                            );
                            break;
                        case 1:
                            bindOption(
                                    binding.llOptionB,
                                    binding.ivOptionB,
                                    binding.tvOptionB,
                                    item.getPossible_answers().get(i),
                                    R.mipmap.question_icon_b,
                                    correctLayout,
                                    correctImage,
                                    wrongLayout,
                                    wrongImage
                            );
                            break;
                        case 2:
                            bindOption(
                                    binding.llOptionC,
                                    binding.ivOptionC,
                                    binding.tvOptionC,
                                    item.getPossible_answers().get(i),
                                    R.mipmap.question_icon_c,
                                    correctLayout,
                                    correctImage,
                                    wrongLayout,
                                    wrongImage
                            );
                            break;
                        case 3:
                            bindOption(
                                    binding.llOptionD,
                                    binding.ivOptionD,
                                    binding.tvOptionD,
                                    item.getPossible_answers().get(i),
                                    R.mipmap.question_icon_d,
                                    correctLayout,
                                    correctImage,
                                    wrongLayout,
                                    wrongImage
                            );
                            break;
                    }
                }

                root = binding.getRoot();
                break;
            }

            case 2: {
                ImageTextBinding2 binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_wrong_question_completion,
                        null,
                        false
                );
                // Each ${value} placeholder is filled left to right with one answer. startIndex is
                // measured before the replacement, and the index arithmetic relies on the first
                // remaining placeholder being the one replaced.
                String questionText = item.getQuestion();
                // 获取带下划线的文字起始位置和结束位置列表
                List<SpannableBean> spannableBeanList = new ArrayList<>();
                int flagCount = 0;
                for (String each : item.getAnswer()) {
                    int startIndex = questionText.indexOf("${value}", 0);
                    // Inputs are paired with answers by position, so input_answer needs at least
                    // as many entries as answer, or get throws.
                    String userAnswerItem = item.getInput_answer().get(flagCount);
                    if (TextUtils.equals(each, userAnswerItem)) {
                        questionText = Helpers.replaceFirst(questionText, "${value}", each, false, 4);
                        int endIndex = startIndex + each.length();
                        // A matching answer gets an empty wrong span at its end, so only the
                        // underline shows.
                        spannableBeanList.add(new SpannableBean(startIndex, endIndex, endIndex, endIndex));
                    } else {
                        String rightAnswer = each + userAnswerItem;
                        questionText = Helpers.replaceFirst(questionText, "${value}", rightAnswer, false, 4);
                        int endIndex = startIndex + each.length();
                        int wrongEndIndex = endIndex + userAnswerItem.length();
                        spannableBeanList.add(new SpannableBean(startIndex, endIndex, endIndex, wrongEndIndex));
                    }
                    flagCount++;
                }
                // indexOf always finds the leftmost placeholder, so each later replacement lies to
                // the right of earlier spans and their recorded indices stay valid on the final
                // text.
                SpannableString spannableString = new SpannableString(questionText);
                for (SpannableBean spannableBean : spannableBeanList) {
                    spannableString.setSpan(
                            new UnderlineSpan(),
                            spannableBean.getRightStartIndex(),
                            spannableBean.getRightEndIndex(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );

                    // Strikethrough and the fixed colour cover only the user's wrong text; for a
                    // match this span has zero length and marks nothing.
                    spannableString.setSpan(
                            new StrikethroughSpan(),
                            spannableBean.getWrongStartIndex(),
                            spannableBean.getWrongEndIndex(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );


                    spannableString.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#CC0D0B")),
                            spannableBean.getWrongStartIndex(),
                            spannableBean.getWrongEndIndex(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE

                    );

                }
                binding.tvText.setText(spannableString);
                // The completion page stamps type and difficulty after building the text, the
                // reverse of the choice page; either way the item carries them once createView
                // returns.
                item.setType(type);
                item.setDifficulty_level(difficulty);

                root = binding.getRoot();
                break;
            }
            default:
                // Unknown types still return a non-null blank view, so the pager always gets a
                // page.
                root = new View(context);
                break;
        }


        return root;
    }

    /**
     * 显示一个选项，并标记正确答案和所选答案
     */
    public final void bindOption(LinearLayout layout,
                            ImageView imageView,
                            TextView textView,
                            String item,
                            @DrawableRes int resId,

                            LinearLayout correctLayout,
                            ImageView correctImage,

                            LinearLayout wrongLayout,
                            ImageView wrongImage

    ) {
        // Fills one slot and makes it visible, which undoes the earlier GONE for C or D only on
        // slots that are actually bound.
        imageView.setImageResource(resId);
        textView.setText(item);
        layout.setVisibility(View.VISIBLE);

        // Every call re-applies both markings, so the result is the same whether one or four
        // options are bound. The chosen-answer styling runs second, so when the user picked the
        // correct option, that option ends with the wrong-answer background and icon.
        correctLayout.setBackgroundColor(Helpers.getColor(R.color.color_white));
        correctImage.setImageResource(R.mipmap.question_icon_right);

        wrongLayout.setBackgroundColor(Helpers.getColor(R.color.color_eee));
        wrongImage.setImageResource(R.mipmap.question_icon_wrong);
    }
}
