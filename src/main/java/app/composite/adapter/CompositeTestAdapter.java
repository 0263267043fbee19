/*
 * Builds one pager page per composite question and picks the layout by question type: types 1 and
 * 3 show selectable options, type 2 shows a sentence with one input field per blank, type 4 shows
 * a writing topic with numbered requirements and two buttons, and any other type yields an empty
 * View. User actions leave the adapter only through three replaceable callbacks: option picks go
 * through ChoiceListener to onChoiceSelected, and the two writing buttons go through
 * click-filtered listeners to onPrimaryClick and onSecondaryClick. Blank fields get an
 * AnswerTextWatcher that shares the field list and blank count with its siblings.
 */
package app.composite.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.w.Helpers;

import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.net_api.response.CompositeQuestion;
import com.mivotec.study.widget.QuestionOptionsLayout;

import app.base.pager.ViewCachePagerAdapter;
import app.databinding2.InputBinding;
import app.databinding2.LinearCardBinding;
import app.databinding2.QuadTextBindingBase;
import app.databinding2.QuestionOptionsBinding;
import app.network2.TextViewUtils;
import app.util.StringUtils;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CompositeTestAdapter extends ViewCachePagerAdapter {
    /**
     * Called with the question when the first writing button passes the click filter; it starts as
     * a no-op, so a click before the owner sets it does nothing.
     */
    public Function1<? super CompositeQuestion, Unit> onPrimaryClick;
    public Function1<? super CompositeQuestion, Unit> onSecondaryClick;
    /**
     * Called with the question uuid and the picked option text, after ChoiceListener has already
     * stored that option on the question.
     */
    public Function2<? super String, ? super String, Unit> onChoiceSelected;

    @Override
    public View createView(ViewGroup container, Object model, int position) {
        CompositeQuestion item = (CompositeQuestion) model;
        Intrinsics.checkNotNullParameter(container, "container");

        Intrinsics.checkNotNullParameter(item, "model");

        switch (item.getType()) {
            case 1:
            case 3: {
                QuestionOptionsBinding binding = (QuestionOptionsBinding) StringUtils.inflate(context, 2131558550, null, false, "DataBindingUtil.inflate(\u2026          false\n        )");
                TextView questionName = binding.tvQuestion;
                Intrinsics.checkExpressionValueIsNotNull(questionName, "binding.tvQuestionName");
                questionName.setText(item.getQuestion());
                // A type 3 question with no options gets two fixed option labels added to its own
                // list; because the model itself changes, a later rebuild of this page finds the
                // list non-empty and adds nothing again.
                if (item.getType() == 3 && item.getPossible_answers().isEmpty()) {
                    item.getPossible_answers().add("正确");
                    item.getPossible_answers().add("错误");
                }

                binding.optionsLayout.setPossible_answers(item.getPossible_answers());
                QuestionOptionsLayout optionsLayout = binding.optionsLayout;
                Intrinsics.checkExpressionValueIsNotNull(optionsLayout, "binding.questionOptionsLayout");
                // Restores the stored answer, so a rebuilt page shows the earlier pick.
                optionsLayout.setChoiceAnswer(item.getAnswer());
                binding.optionsLayout.setOnChoiceListener(new ChoiceListener(this, item));
                LinearLayout optionsContainer = binding.optionsLayout;
                Intrinsics.checkExpressionValueIsNotNull(optionsContainer, "binding.questionOptionsLayout");
                // Tags the answer area with the page position, e.g. position 3 gives
                // composite_test_tag3, so each page's answer area has a distinct tag.
                optionsContainer.setTag("composite_test_tag" + position);
                View root = binding.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                return root;
            }
            case 2: {
                LinearCardBinding binding = (LinearCardBinding) StringUtils.inflate(context, 2131558551, null, false, "DataBindingUtil.inflate(\u2026          false\n        )");
                // The visible sentence shows every placeholder as a fixed run of underscores; the
                // field count below comes from the raw text.
                String questionText = Helpers.replace(item.getQuestion(), "${value}", "________", false, 4);
                TextView label = binding.label;
                Intrinsics.checkExpressionValueIsNotNull(label, "binding.tvQuestionName");
                label.setText(questionText);
                ArrayList inputViews = new ArrayList<>();
                // A shared box for the blank count that every AnswerTextWatcher of this page reads
                // to tell whether its field is the last one.
                Ref.IntRef layoutHelper = new Ref.IntRef();
                CharSequence question = item.getQuestion();
                String[] delimiters = {"${value}"};
                Intrinsics.checkNotNullParameter(question, "$this$split");
                // split the question at its blanks; one input field per gap between the parts
                List parts = StringsKt.split(question, delimiters, false, 0);

                // Example: "A ${value} B ${value}" splits into "A ", " B " and a trailing empty
                // part that split keeps, so 3 parts give 2 fields.
                layoutHelper.element = parts.size() - 1;
                // Text without any placeholder splits into a single part, which would give zero
                // fields; one field is forced so the question can still be answered.
                if (layoutHelper.element == 0) {
                    layoutHelper.element = 1;
                }

                int inputCount = layoutHelper.element;
                for (int blankIndex = 0; blankIndex < inputCount; blankIndex++) {
                    InputBinding inputBinding = (InputBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131558583, null, false);
                    // The watcher is attached before any stored answer is put into the field, so
                    // it also sees that prefilled text.
                    inputBinding.inputView.addTextChangedListener(new AnswerTextWatcher(this, inputBinding, blankIndex, layoutHelper, inputViews));
                    // Stored answers fill fields by index; with fewer answers than blanks the
                    // later fields start empty, and extra answers are ignored.
                    if (item.getAnswers().size() > blankIndex) {
                        inputBinding.inputView.setText((CharSequence) item.getAnswers().get(blankIndex));
                        TextViewUtils.setCursorToEnd((TextView) inputBinding.inputView);
                    }

                    EditText inputView = inputBinding.inputView;
                    Intrinsics.checkExpressionValueIsNotNull(inputView, "inputAnswerBinding.etInputAnswer");
                    // Fields are added in order, so list position blankIndex matches the index
                    // each watcher uses to find the next field.
                    inputViews.add(inputView);
                    LinearLayout answerContainer = binding.container;
                    Intrinsics.checkExpressionValueIsNotNull(inputBinding, "inputAnswerBinding");
                    answerContainer.addView(inputBinding.getRoot());
                }

                LinearLayout answerLayout = binding.container;
                Intrinsics.checkExpressionValueIsNotNull(answerLayout, "binding.llInputAnswer");
                answerLayout.setTag("composite_test_tag" + position);
                View root = binding.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                return root;
            }
            case 4: {
                QuadTextBindingBase binding = (QuadTextBindingBase) StringUtils.inflate(context, 2131558552, null, false, "DataBindingUtil.inflate(\u2026          false\n        )");
                TextView topic = binding.textViewThird;
                Intrinsics.checkExpressionValueIsNotNull(topic, "binding.tvTopic");
                topic.setText(item.getTopic());
                // The topic is set a second time so that an empty or null topic shows a
                // placeholder.
                topic = binding.textViewThird;
                Intrinsics.checkExpressionValueIsNotNull(topic, "binding.tvTopic");
                topic.setText(!TextUtils.isEmpty(item.getTopic()) ? item.getTopic() : "无");
                List<String> requirements = item.getRequirements();
                if (requirements == null || requirements.isEmpty()) {
                    TextView requirementsView = binding.textViewSecond;
                    Intrinsics.checkExpressionValueIsNotNull(requirementsView, "binding.tvRequirements");
                    requirementsView.setText("无");
                } else {
                    StringBuilder text = new StringBuilder();
                    int index = 0;

                    // Each requirement becomes one line with a circled number in front, e.g.
                    // ["run", "jump"] gives "①run\n②jump\n", ending in a line break.
                    for (Object element : requirements) {
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow, as the Kotlin indexed
                        // loop does.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String req = (String) element;
                        switch (index) {
                            case 0:
                                text.append("①");
                                break;
                            case 1:
                                text.append("②");
                                break;
                            case 2:
                                text.append("③");
                                break;
                            case 3:
                                text.append("④");
                                break;
                            case 4:
                                text.append("⑤");
                                break;
                            case 5:
                                text.append("⑥");
                                break;
                            case 6:
                                text.append("⑦");
                                break;
                            case 7:
                                text.append("⑧");
                                break;
                            case 8:
                                text.append("⑨");
                                break;
                            case 9:
                                text.append("⑩");
                                break;
                            // From the eleventh requirement on, no marker is added and the text is
                            // appended bare.
                            default:
                                break;
                        }

                        text.append(req).append("\n");
                        index = nextIndex;
                    }

                    TextView requirementsView = binding.textViewSecond;
                    Intrinsics.checkExpressionValueIsNotNull(requirementsView, "binding.tvRequirements");
                    requirementsView.setText(text.toString());
                }

                // The first and fourth text views act as the two writing buttons; each listener
                // captures the question so its callback knows which page was clicked.
                binding.textViewFirst.setOnClickListener(new FirstWritingClickListener(this, item));
                binding.textViewFourth.setOnClickListener(new SecondWritingClickListener(this, item));
                View root = binding.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                return root;
            }
            default:
                // Unknown types get a blank view so the pager still has a page at that position.
                return new View(context);
        }
    }

    /**
     * All three callbacks start as shared no-op instances, so they are never null before the owner
     * replaces them.
     */
    public CompositeTestAdapter(List models, WrapContentHeightViewpager viewPager) {
        super(models, viewPager);
        this.onPrimaryClick = DefaultQuestionAction.INSTANCE;
        this.onSecondaryClick = DefaultClickAction.INSTANCE;
        this.onChoiceSelected = DefaultChoiceAction.INSTANCE;
    }
}
