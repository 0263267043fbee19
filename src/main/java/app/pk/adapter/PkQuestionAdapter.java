/*
 * Builds one pager page per PK question, showing the stem, up to four lettered options and a
 * progress label, and wires each option to an OptionClickListener. Owners assign onOptionSelected
 * and onLastOptionSelected. The listener reads them at tap time, so a handler set after the pages
 * are built still applies.
 */
package app.pk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.PKQuestion;

import app.base.pager.ViewCachePagerAdapter;
import app.databinding2.CardTextRelativeBase;

import app.log.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * PK考试题目页面
 */
public final class PkQuestionAdapter extends ViewCachePagerAdapter<PKQuestion> {

    /**
     * Called with the question uuid and option letter when an option on any page but the last is
     * answered; the default does nothing.
     */
    public Function2<? super String, ? super String, Unit> onOptionSelected = NoOpAnswerCallback.INSTANCE;
    /**
     * Same arguments, called for taps on the last page.
     */
    public Function2<? super String, ? super String, Unit> onLastOptionSelected = NoOpLastAnswerCallback.INSTANCE;

    public PkQuestionAdapter(List<PKQuestion> data, WrapContentHeightViewpager wrapContentHeightViewpager) {
        super(data, wrapContentHeightViewpager);
    }

    @Override
    public View createView(ViewGroup container, PKQuestion item, int position) {
        // 使用DataBinding布局
        CardTextRelativeBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pk_question, null, false);

		LogUtils.d("PkQuestionAdapter", "position=" + position + ",标题:" + item.getQuestion());
		// 设置题干
        binding.tvQuestionName.setText(item.getQuestion());

        int optionCount = item.getPossible_answers().size();
        // Hides unused slots: 3 options hide D, and 2 or fewer hide C and D.
        if (optionCount < 4) {
            binding.tvOptionD.setVisibility(View.GONE);
            if (optionCount < 3) {
                binding.tvOptionC.setVisibility(View.GONE);
            }
        }

        int index = 0;
        for (String optionDesc : item.getPossible_answers()) {
            TextView optionTv = null;
            String label = "";
            switch (index) {
                case 0:
                    optionTv = binding.tvOptionA;
                    label = "A";
                    break;
                case 1:
                    optionTv = binding.tvOptionB;
                    label = "B";
                    break;
                case 2:
                    optionTv = binding.tvOptionC;
                    label = "C";
                    break;
                case 3:
                    optionTv = binding.tvOptionD;
                    label = "D";
                    break;
                // A fifth or later option gets no view and is skipped.
                default:
                    break;
            }
            if (optionTv != null) {
                bindOption(position, optionTv, item, optionDesc, label);
            }
            index += 1;
        }

        // 进度显示
        binding.tvQuestionNumber.setText((position + 1) + "/" + getCount());
        // 给计时文本打上位置标签
        binding.tvTime.setTag("PkQuestionTagPrefix" + position);
        return binding.getRoot();
    }

    /**
     * Shows the option as label, a 、 mark and text, e.g. A、Paris. It makes the view visible again
     * and attaches a fresh listener holding this question, page and letter.
     */
    public final void bindOption(int position, TextView view, PKQuestion question, String option, String typeString) {
        view.setText(typeString + "、" + option);
        view.setVisibility(View.VISIBLE);

        view.setOnClickListener(new OptionClickListener(this, question, position, view, typeString));
    }
}
