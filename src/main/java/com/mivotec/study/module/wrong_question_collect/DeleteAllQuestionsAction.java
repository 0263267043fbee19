/*
 * Removes every stored wrong question that matches the activity's current question type and
 * difficulty level. It then publishes a zero count for that level on the bus and closes the
 * screen. It runs as a no-argument callback and reaches the activity through the listener it was
 * built with.
 */
package com.mivotec.study.module.wrong_question_collect;

import com.mivotec.study.bean.WrongQuestion;
import com.mivotec.study.bean.WrongQuestion_;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import data.box.BoxRepository;
import event.IntPair;
import app.network2.RxBus;

public final class DeleteAllQuestionsAction extends Lambda<Unit> implements Function0<Unit> {

    public final TopbarRightClickListener listener;

    public DeleteAllQuestionsAction(TopbarRightClickListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final Unit invoke() {
        // 删除当前题型与难度下的全部错题
        int questionType = listener.activity.getQuestionType();
        int difficultyLevel = (int) listener.activity.difficultyLevelLazy.getValue();
        // The two equal conditions are combined, so only rows matching both the type and the level
        // are selected; if none match, the id array is empty and nothing is removed.
        QueryBuilder<WrongQuestion> builder = BoxRepository.getInstance().getWrongQuestionBox().query();
        builder.equal(WrongQuestion_.type, questionType);
        builder.equal(WrongQuestion_.difficulty_level, difficultyLevel);
        long[] ids = builder.build().findIds();
        Box<WrongQuestion> box = BoxRepository.getInstance().getWrongQuestionBox();
        box.removeByIds(ArraysKt.asList(ids));

        // The pair is (difficulty level, remaining count), and the count is 0 because the whole
        // level was cleared; the level-select screen turns that into its "no wrong questions"
        // text.
        RxBus.getInstance().subject.onNext(new IntPair((int) listener.activity.difficultyLevelLazy.getValue(), 0));
        listener.activity.finish();

        return Unit.INSTANCE;
    }
}
