/*
 * On subscribe, builds one QuestionLevel for each difficulty level from 1 to 6 of a single
 * wrong-question type by counting matching rows in the local ObjectBox store, then emits the whole
 * list once and completes. onNext then posts that list as a success to the request's
 * responseHolder. Levels with no rows still get an entry, so the list always has six items.
 */
package study.wrongbook.query;

import app.network2.SimpleObserver;
import data.box.BoxRepository;
import app.startup.WrongQuestionStore;

import c.w.Helpers;

import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.R;
import com.mivotec.study.bean.QuestionLevel;
import com.mivotec.study.bean.WrongQuestion;
import com.mivotec.study.bean.WrongQuestion_;

import io.reactivex.ObservableEmitter;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public final class WrongLevelListSource extends SimpleObserver {
    public final WrongLevelListRequest request;
    /**
     * This is the question type that every count is filtered on.
     */
    public final int type;

    public WrongLevelListSource(WrongLevelListRequest request, int type) {
        this.request = request;
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        List<QuestionLevel> questionLevels = new ArrayList<>();
        WrongQuestionStore wrongQuestionStore = WrongQuestionStore.getInstance();
        int type = this.type;
        for (int i = 1; i <= 6; i++) {
            // number of wrong questions of this type at difficulty level i
            QueryBuilder<WrongQuestion> builder = BoxRepository.getInstance().getWrongQuestionBox().query();
            builder.equal(WrongQuestion_.type, type);
            builder.equal(WrongQuestion_.difficulty_level, i);
            long wrongQuestionCount = builder.build().count();
            String title;
            switch (i) {
                case 1:
                    title = "一";
                    break;
                case 2:
                    title = "二";
                    break;
                case 3:
                    title = "三";
                    break;
                case 4:
                    title = "四";
                    break;
                case 5:
                    title = "五";
                    break;
                case 6:
                    title = "六";
                    break;
                default:
                    // This branch is only reached if the loop range grows past six, and the level
                    // then shows as digits.
                    title = String.valueOf(i);
                    break;
            }
            // With 4 matching rows the text is R.string.question_count formatted with 4, and with
            // 0 rows it is R.string.none_wrong_question.
            String wrongQuestionCountDesc = wrongQuestionCount > 0
                    ? Helpers.getString(R.string.question_count, new Object[]{wrongQuestionCount})
                    : Helpers.getString(R.string.none_wrong_question);
            questionLevels.add(new QuestionLevel(title + "星·错题本", i, wrongQuestionCountDesc));
        }
        emitter.onNext(questionLevels);
        emitter.onComplete();
    }

    @Override
    public void onNext(Object e) {
        WrongLevelListRequest request = this.request;
        List<? extends QuestionLevel> data = (List<? extends QuestionLevel>) e;
        request.responseHolder.liveData.postValue(new BaseSuccessResponse<>(data));
    }
}
