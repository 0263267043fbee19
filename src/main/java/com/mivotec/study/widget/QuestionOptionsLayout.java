/*
 * Shows a single-choice question with up to four lettered options, A to D. setPossible_answers
 * fills and shows one option per answer and hides unused C and D. setupOption makes each option
 * select itself, clear the other three and report its letter to the listener. getChoiceAnswer and
 * setChoiceAnswer read and restore the choice through the views' selected state, which is its only
 * record.
 */
package com.mivotec.study.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivotec.study.R;

import java.util.List;

public class QuestionOptionsLayout extends LinearLayout {
    public View rootView;
    public TextView optionA;
    public TextView optionB;
    public TextView optionC;
    public TextView optionD;
    public OnChoiceListener onChoiceListener;

    public QuestionOptionsLayout(Context context) {
        this(context,null);
    }

    public QuestionOptionsLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QuestionOptionsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a non-null parent, the inflated layout is attached to this view and inflate returns
        // the parent, so rootView is this layout itself.
        rootView = LayoutInflater.from(getContext()).inflate(2131558587, this);
        optionA = rootView.findViewById(R.id.option_a);
        optionB = rootView.findViewById(R.id.option_b);
        optionC = rootView.findViewById(R.id.option_c);
        optionD = rootView.findViewById(R.id.option_d);
    }

    public final void setupOption(final TextView option, String str, final String key) {
        // The label reads like "A、text". Setting VISIBLE also re-shows an option hidden by an
        // earlier call with fewer answers.
        String text = String.format("%s、%s", key, str);
        option.setText(text);
        option.setVisibility(VISIBLE);

        option.setOnClickListener(v -> {
            // Tapping the already selected option does nothing, so the listener is not called
            // twice for the same choice.
            if (option.isSelected()) return;

            if (optionA != option) {
                optionA.setSelected(false);
            }
            if (optionB != option) {
                optionB.setSelected(false);
            }
            if (optionC != option) {
                optionC.setSelected(false);
            }
            if (optionD != option) {
                optionD.setSelected(false);
            }
            option.setSelected(true);
            if (onChoiceListener != null) {
                onChoiceListener.onChoice(key);
            }
        });
    }

    public String getChoiceAnswer() {
        // Options are checked in order A to D. A hidden option counts as unselected even if its
        // selected flag is still set, and no selection yields an empty string.
        if (optionA.getVisibility() == VISIBLE && optionA.isSelected()) {
            return "A";
        }

        if (optionB.getVisibility() == VISIBLE && optionB.isSelected()) {
            return "B";
        }

        if (optionC.getVisibility() == VISIBLE && optionC.isSelected()) {
            return "C";
        }

        if (optionD.getVisibility() == VISIBLE && optionD.isSelected()) {
            return "D";
        }

        return "";
    }

    public void setChoiceAnswer(String answer) {
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        TextView option;
        switch (answer) {
            case "A":
                option = optionA;
                break;
            case "B":
                option = optionB;
                break;
            case "C":
                option = optionC;
                break;
            // Any value other than A, B or C, such as "E", selects D; unlike a tap, this does not
            // call the listener.
            default : option =optionD;
        }
        if (option.isSelected()) return;
        if (optionA != option) {
            optionA.setSelected(false);
        }
        if (optionB != option) {
            optionB.setSelected(false);
        }
        if (optionC != option) {
            optionC.setSelected(false);
        }
        if (optionD != option) {
            optionD.setSelected(false);
        }
        option.setSelected(true);
    }

    public void setOnChoiceListener(OnChoiceListener onChoiceListener) {
        this.onChoiceListener = onChoiceListener;
    }

    public void setPossible_answers(final List<String> possibleAnswers) {
        int answerSum = possibleAnswers.size();
        // Example: three answers hide D and fill A to C, while two hide C and D. Answers past the
        // fourth are ignored, and A and B are never hidden here.
        if (answerSum < 4) {
            optionD.setVisibility(GONE);
            if (answerSum < 3) {
                optionC.setVisibility(GONE);
            }
        }
        for (int i = 0; i < possibleAnswers.size(); i++) {
            if (i == 0) {
                setupOption(optionA, possibleAnswers.get(i), "A");
            } else if (i == 1) {
                setupOption(optionB, possibleAnswers.get(i), "B");
            } else if (i == 2) {
                setupOption(optionC, possibleAnswers.get(i), "C");
            } else if (i == 3) {
                setupOption(optionD, possibleAnswers.get(i), "D");
            }
        }
    }

    public interface OnChoiceListener {
        void onChoice(String key);
    }
}
