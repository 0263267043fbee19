/*
 * Watches one answer field among several. When the typed text contains a line break, it removes
 * the break and moves input to the next field, or hides the keyboard on the last field. The index
 * and the editTexts list tie each watcher to its slot. question.getAnswer().size() gives how many
 * slots exist.
 */
package app.study.adapter;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import c.w.Helpers;

import com.mivotec.study.net_api.response.Question;

import app.base.pager.BaseTextWatcher;
import app.databinding2.InputBinding;
import app.network2.TextViewUtils;
import app.util.StringUtils;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * 题目答案编辑框的 text watcher
 *
 */
public final class QuestionTextWatcher extends BaseTextWatcher {
    public final QuestionChoiceAdapter adapter;
    public final InputBinding binding;
    public final int index;
    public final Question question;
    /**
     * Holds the answer EditTexts in slot order. Entry index + 1 must exist whenever index is not
     * the last answer slot.
     */
    public final List editTexts;

    public QuestionTextWatcher(QuestionChoiceAdapter adapter, InputBinding binding, int index, Question question, List editTexts) {
        this.adapter = adapter;
        this.binding = binding;
        this.index = index;
        this.question = question;
        this.editTexts = editTexts;
    }

    public void afterTextChanged(Editable editable) {
        String inputText = StringUtils.getText(binding.inputView, "inputAnswerBinding.etInputAnswer");
        // A carriage return or a newline anywhere in the text triggers the move; ordinary typing
        // returns here untouched.
        if (StringsKt.indexOf(inputText, "\r", 0, false) < 0 && StringsKt.indexOf(inputText, "\n", 0, false) < 0) {
            // 没有换行
            return;
        } else {
            // 检测到换行，需要将换行符删除并自动切换到输入下一项
            String newInputText = inputText;
            String inputTextWithoutR = Helpers.replace(newInputText, "\r", "", false, 4);
            String inputTextWithoutRAndN = Helpers.replace(inputTextWithoutR, "\n", "", false, 4);

            // setText fires this watcher again. That second pass finds no line break and returns
            // early, so the replacement does not loop, and this first pass then goes on to move
            // focus.
            binding.inputView.setText(inputTextWithoutRAndN);
        }

        // For example, with three answers index 2 is the last slot: the cursor goes to the end and
        // the keyboard closes. Index 0 instead focuses editTexts.get(1).
        if (index == question.getAnswer().size() - 1) {//输入的已经是最后一项命题，光标不挪动
            TextViewUtils.setCursorToEnd(binding.inputView);
            Helpers.hideKeyboard(adapter.context, (EditText) editTexts.get(0));
        } else {//光标挪动到下一项输入位置
            ((EditText) editTexts.get(index + 1)).requestFocus();
            TextViewUtils.setCursorToEnd((TextView) editTexts.get(index + 1));
        }
    }
}
