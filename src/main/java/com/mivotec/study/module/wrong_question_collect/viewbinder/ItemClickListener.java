/*
 * Forwards a click on one level row to the binder's onBinderItemClickListener, passing the holder,
 * level and position captured when the row was bound. The listener field is read at click time
 * rather than stored here, so a listener set on the binder after binding still gets the click.
 */
package com.mivotec.study.module.wrong_question_collect.viewbinder;

import android.view.View;

import com.mivotec.study.bean.QuestionLevel;

public final  class ItemClickListener implements View.OnClickListener {

    private final WrongQuestionSelectLevelViewBinder binder;
    private final WrongQuestionSelectLevelViewBinder.WrongQuestionSelectLevelViewHolder holder;
    private final QuestionLevel level;
    private final int position;

    public ItemClickListener(WrongQuestionSelectLevelViewBinder binder, WrongQuestionSelectLevelViewBinder.WrongQuestionSelectLevelViewHolder holder,QuestionLevel level, int position) {
        this.binder = binder;
        this.holder = holder;
        this.level = level;
        this.position = position;
    }
    @Override
    public void onClick(View it) {
        //点击事件会被AspectJ的ClickFilterHook检测，过于频繁的点击会被拦截
        if (binder.onBinderItemClickListener != null) {
            // With no listener set on the binder, the click is dropped silently.
            binder.onBinderItemClickListener.onItemClick(holder, level, position);
        }
    }
}
