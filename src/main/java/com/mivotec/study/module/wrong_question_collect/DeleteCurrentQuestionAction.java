/*
 * Deletes the question on the pager's current page from the local ObjectBox store and from the
 * activity's in-memory list, then publishes the level's new count on the bus. If no questions
 * remain, the activity closes. Otherwise the adapter is refreshed and the "current/total" title is
 * rebuilt.
 */
package com.mivotec.study.module.wrong_question_collect;

import androidx.viewpager.widget.ViewPager;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.bean.WrongQuestion;
import com.mivotec.study.bean.WrongQuestion_;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.objectbox.query.QueryBuilder;

import data.box.BoxRepository;
import event.IntPair;
import app.network2.RxBus;
import app.wrongquestion.adapter.WrongQuestionAdapter;

public final class DeleteCurrentQuestionAction extends Lambda<Unit> implements Function0<Unit> {

    public final TopbarRightClickListener listener;

    public DeleteCurrentQuestionAction(TopbarRightClickListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final Unit invoke() {
        ViewPager viewPager = listener.activity.getMBinding().vpQuestion;
        int position = viewPager.getCurrentItem();
        // With nothing loaded, get(position) would throw, so the action does nothing.
        if (listener.activity.questions.isEmpty()) {
            return Unit.INSTANCE;
        }

        // 从数据库中删除当前错题
        String questionUuid = listener.activity.questions.get(position).getQuestion_uuid();
        // The stored record is found by uuid; findFirst gives null when it is already gone, and in
        // that case only the in-memory list and the count are updated.
        QueryBuilder<WrongQuestion> builder = BoxRepository.getInstance().getWrongQuestionBox().query();
        builder.equal(WrongQuestion_.question_uuid, questionUuid);
        WrongQuestion question = (WrongQuestion) builder.build().findFirst();
        if (question != null) {
            BoxRepository.getInstance().getWrongQuestionBox().remove(question);
        }

        // This is the list the adapter shows, so it has to shrink before notifyDataSetChanged and
        // before the count below is read.
        listener.activity.questions.remove(position);
        // The pair is (level, remaining count); deleting one of 5 questions sends a count of 4.
        RxBus.getInstance().subject.onNext(new IntPair((int) listener.activity.difficultyLevelLazy.getValue(), listener.activity.questions.size()));

        if (listener.activity.questions.isEmpty()) {
            listener.activity.finish();
        } else {
            ((WrongQuestionAdapter) listener.activity.adapterLazy.getValue()).notifyDataSetChanged();

            Topbar topbar = listener.activity.getMBinding().topbar;
            // The pager's current item is read again after the refresh rather than reusing the old
            // position; with 4 questions left and item index 2, the title becomes "3/4".
            topbar.setTitleText((viewPager.getCurrentItem() + 1) + "/" + listener.activity.questions.size());
        }

        return Unit.INSTANCE;
    }
}
