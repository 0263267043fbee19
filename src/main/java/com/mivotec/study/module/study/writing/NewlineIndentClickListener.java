/*
 * Click handler for the enter button: it inserts a line break and then eight spaces at the content
 * field's selection start, so the new paragraph starts indented, unlike IndentClickListener, which
 * adds no break.
 */
package com.mivotec.study.module.study.writing;

import android.view.View;
import android.widget.EditText;

// 快速点击由 ClickFilterHook 切面过滤
public final class NewlineIndentClickListener implements View.OnClickListener {
    public final AbsWritingActivity activity;

    public NewlineIndentClickListener(AbsWritingActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View it) {
        EditText etContent = activity.getMBinding().etContent;
        int selectionStart = etContent.getSelectionStart();
        etContent.getEditableText().insert(selectionStart, "\n        ");
    }

}
