package app.composite.adapter;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import c.w.Helpers;

import app.base.pager.BaseTextWatcher;
import app.network2.TextViewUtils;
import app.databinding2.InputBinding;
import app.util.StringUtils;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.List;

public final class AnswerTextWatcher extends BaseTextWatcher {
    public final InputBinding binding;
    public final int index;
    /**
     * Holds the blank count of this question, shared by every watcher on the same card.
     */
    public final Ref.IntRef layoutHelper;
    public final List inputViews;
    public final CompositeTestAdapter adapter;

    @Override
    public void afterTextChanged(Editable s) {
        String answer = StringUtils.getText(binding.inputView, "inputAnswerBinding.etInputAnswer");
        // a typed line break is removed and moves the focus on to the next blank
        if (((StringsKt.indexOf(answer, "\r", 0, false) >= 0) || (StringsKt.indexOf(answer, "\n", 0, false) >= 0) ? 1 : 0) != 0) {
            binding.inputView.setText(Helpers.replace(Helpers.replace(answer, "\r", "", false, 4), "\n", "", false, 4));
            // On the last blank the cursor moves to its end and Helpers.hideKeyboard is called with the context and
            // the first field. Otherwise the next field takes focus, cursor at its end.
            if (index == layoutHelper.element - 1) {
                TextViewUtils.setCursorToEnd(binding.inputView);
                Helpers.hideKeyboard(adapter.context, (EditText) inputViews.get(0));
            } else {
                ((EditText) inputViews.get(index + 1)).requestFocus();
                TextViewUtils.setCursorToEnd((TextView) inputViews.get(index + 1));
            }
        }
    }

    public AnswerTextWatcher(CompositeTestAdapter adapter, InputBinding binding, int index, Ref.IntRef layoutHelper, List inputViews) {
        super();
        this.adapter = adapter;
        this.binding = binding;
        this.index = index;
        this.layoutHelper = layoutHelper;
        this.inputViews = inputViews;
    }
}
