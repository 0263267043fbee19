/*
 * Handles the top bar's right-side tap by opening the delete dialog with two callbacks. The
 * selected option deletes only the current question, and the unselected option deletes every
 * question of this type and level. Both actions reach the activity through this listener's field.
 */
package com.mivotec.study.module.wrong_question_collect;

import com.mellaro.topbarlibrary.Topbar;

import app.quiz.dialog.DeleteWrongDialog;

public final class TopbarRightClickListener implements Topbar.OnClickTopbarRightListener {

    public final WrongQuestionActivity activity;

    public TopbarRightClickListener(WrongQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        DeleteWrongDialog deleteWrongDialog = new DeleteWrongDialog(activity);
        deleteWrongDialog.onSelectedCallback = new DeleteCurrentQuestionAction(this);
        deleteWrongDialog.onUnselectedCallback = new DeleteAllQuestionsAction(this);
        deleteWrongDialog.show();
    }
}
