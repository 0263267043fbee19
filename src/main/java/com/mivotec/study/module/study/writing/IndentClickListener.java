/*
 * Click handler for the retract button: it inserts eight spaces into the content field at the
 * selection start, so any selected text stays in place after the new indent.
 */
package com.mivotec.study.module.study.writing;

import android.view.View;
import android.widget.EditText;

// 快速点击由 ClickFilterHook 切面过滤
public final class IndentClickListener implements View.OnClickListener {
    public final AbsWritingActivity activity;

    public IndentClickListener(AbsWritingActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View it) {
        EditText etContent = activity.getMBinding().etContent;
        int selectionStart = etContent.getSelectionStart();
        etContent.getEditableText().insert(selectionStart, "        ");
    }

}
