/*
 * Builds the pages of a placement quiz in a pager, one page per NorteRaResponse question.
 * createView fills each page with the question, up to four lettered options, difficulty stars and
 * a tagged time view. bindOption wires each option so that a tap marks the question done and
 * stores its difficulty level. A correct tap then advances through onNextPage, or ends the test
 * through onTestFinished on the last page; a wrong tap ends the test through reportResult. Both
 * callbacks start as no-ops and are replaced by assigning the public fields.
 */
package novice.test.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.pager.ViewCachePagerAdapter;
import app.api.MmkvStore;
import app.api.StudyHelpers;
import app.account.AccountManager;
import app.databinding2.CardGridBaseParent;
import app.startup.NoviceLevelStore;
import app.log.LogUtils;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.NorteRaResponse;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;

public final class NorteRaViewAdapter extends ViewCachePagerAdapter<NorteRaResponse> {
    /**
     * Called with a formatted beat rate after a correct answer on any page except the last.
     */
    public Function1<? super String, Unit> onNextPage;
    /**
     * Receives the passed flag, score, precision rate, title, beat rate, difficulty level and
     * timeout flag when the test ends.
     */
    public Function7<? super Boolean, ? super Integer, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, Unit> onTestFinished;

    @Override
    public View createView(ViewGroup container, NorteRaResponse item, int position) {
        CardGridBaseParent binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_novice_test, null, false);
        LogUtils.i("NorteRaViewAdapter", "position=" + position + ",标题:" + item.getQuestion());
        TextView questionName = binding.tvQuestionName;
        questionName.setText(item.getQuestion());
        int answerCount = item.getPossible_answers().size();
        // Options A and B are never hidden here. With three answers only D is hidden (8 is GONE);
        // with two or fewer, both C and D are hidden.
        if (answerCount < 4) {
            TextView optionD = binding.tvOptionD;
            optionD.setVisibility(8);
            if (answerCount < 3) {
                TextView optionC = binding.tvOptionC;
                optionC.setVisibility(8);
            }
        }

        int index = 0;
        Iterator iterator = item.getPossible_answers().iterator();

        // Answers are matched to option views by their position. A fifth or later answer falls
        // through the switch and is not shown.
        while(iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;

            String answer = (String)next;
            TextView optionView;
            String letter;
            switch(index) {
                case 0:
                    optionView = binding.tvOptionA;
                    letter = "A";
                    this.bindOption(position, optionView, item, answer, letter);
                    break;
                case 1:
                    optionView = binding.tvOptionB;
                    letter = "B";
                    this.bindOption(position, optionView, item, answer, letter);
                    break;
                case 2:
                    optionView = binding.tvOptionC;
                    letter = "C";
                    this.bindOption(position, optionView, item, answer, letter);
                    break;
                case 3:
                    optionView = binding.tvOptionD;
                    letter = "D";
                    this.bindOption(position, optionView, item, answer, letter);
            }

            index = nextIndex;
        }

        int difficultyLevel = item.getDifficulty_level();
        TextView questionNumber = binding.tvQuestionNumber;
        // Shows the one-based page number over the total, so position 0 of 10 pages gives "1/10".
        questionNumber.setText("" + (position + 1) + '/' + getCount());
        binding.difficultyContainer.removeAllViews();
        // One star per difficulty level
        int star = 1;
        // The container is cleared first so stars never accumulate. The loop stops when star
        // reaches the level, so level 3 yields three stars, and a level below 1 adds none.
        if (1 <= difficultyLevel) {
            do {
                ImageView starView = new ImageView(this.context);
                starView.setImageResource(R.drawable.ic_index_star_light);
                binding.difficultyContainer.addView(starView);
                if (star == difficultyLevel) {
                    break;
                }

                ++star;
            } while(true);
        }

        TextView time = binding.tvTime;
        // Each page's time view gets its own tag, e.g. "norteRaTagPrefix2" on the third page.
        time.setTag("norteRaTagPrefix" + position);
        View root = binding.getRoot();
        return root;
    }

    public final void bindOption(final int position, final TextView optionView, final NorteRaResponse item, final String answer, final String letter) {
        optionView.setText(letter + "、" + answer);
        optionView.setVisibility(0);
        optionView.setOnClickListener(new View.OnClickListener() {
            public final void onAnswered() {
                // Each question can be answered only once
                if (item.isDone()) {
                    return;
                }
                // Only the tapped view is disabled. The isDone guard is what stops the other
                // options on this page from answering again.
                optionView.setClickable(false);
                NoviceLevelStore.getInstance();
                int level = item.getDifficulty_level();
                MmkvStore mmkvUtils = MmkvStore.getInstance();
                mmkvUtils.mmkv.putInt("un_submit_novice_level", level);
                AccountManager.getInstance().setNorteRaIsShow(0);
                // The answer is correct when the first entry of the answer list equals this
                // option's letter, so an answer list starting with "B" matches option B.
                if (Intrinsics.areEqual(item.getAnswer().get(0), letter)) {
                    optionView.setBackgroundResource(R.drawable.test_answer_true_bg);
                    // A correct answer on the last page ends the test as passed with score
                    // position + 1. For example, ten questions answered through position 9 give
                    // score 10 and a precision from formatPrecision(10, 10).
                    if (position == NorteRaViewAdapter.this.models.size() - 1) {
                        onTestFinished.invoke(true, position + 1, String.valueOf(StudyHelpers.helper.formatPrecision(position + 1, NorteRaViewAdapter.this.models.size())), StudyHelpers.helper.formatTitle(item.getDifficulty_level()), StudyHelpers.helper.formatBeatRate(position + 1), item.getDifficulty_level(), false);
                    } else {
                        onNextPage.invoke(StudyHelpers.helper.formatBeatRate(position + 1));
                    }
                } else {
                    optionView.setBackgroundResource(R.drawable.test_answer_false);
                    reportResult(position, item, false);
                }

                // The question is set done only after its outcome is handled, so any later tap
                // returns at the guard.
                item.setDone(true);
            }

            @Override
            public final void onClick(View view) {
                onAnswered();
            }
        });
    }

    /**
     * Ends the test with position as the score, which is the number of pages before this one.
     * passed is false only at position 0: a wrong first answer fails, while a wrong answer at
     * position 4 reports a passed score of 4. The timeout flag is passed through unchanged.
     */
    public final void reportResult(int position, NorteRaResponse item, boolean timeout) {
        onTestFinished.invoke(position != 0, position, String.valueOf(StudyHelpers.helper.formatPrecision(position, models.size())), StudyHelpers.helper.formatTitle(item.getDifficulty_level()), StudyHelpers.helper.formatBeatRate(position), item.getDifficulty_level(), timeout);
    }

    public NorteRaViewAdapter(List<? extends NorteRaResponse> data, WrapContentHeightViewpager wrapContentHeightViewpager) {
        super(data, wrapContentHeightViewpager);
        // No-op defaults mean a tap can be handled safely before the owner assigns its own
        // callbacks.
        this.onNextPage = beatRate -> Unit.INSTANCE;
        this.onTestFinished = (passed, score, precisionRate, title, beatRate, level, timeout) -> Unit.INSTANCE;
    }
}
