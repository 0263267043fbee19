/*
 * On subscribe, reads every wrong question matching one type and one difficulty level from the
 * local ObjectBox store, emits them as a single list and completes. onNext posts that list as a
 * success to the request's responseHolder, and onError posts the throwable's message as a failure.
 */
package study.wrongbook.query;

import app.network2.SimpleObserver;
import data.box.BoxRepository;
import app.startup.WrongQuestionStore;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.WrongQuestion;
import com.mivotec.study.bean.WrongQuestion_;

import io.reactivex.ObservableEmitter;

import io.objectbox.query.QueryBuilder;

import java.util.List;

public final class WrongQuestionSource extends SimpleObserver {
    public final WrongQuestionRequest request;
    public final int type;
    public final int difficultyLevel;

    public WrongQuestionSource(WrongQuestionRequest request, int type, int difficultyLevel) {
        this.request = request;
        this.type = type;
        this.difficultyLevel = difficultyLevel;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        WrongQuestionStore.getInstance();
        QueryBuilder<WrongQuestion> builder = BoxRepository.getInstance().getWrongQuestionBox().query();
        builder.equal(WrongQuestion_.type, type);
        builder.equal(WrongQuestion_.difficulty_level, difficultyLevel);
        // find returns every match, and when there are none an empty list is still emitted and
        // posted as a success, not as a failure.
        List<WrongQuestion> wrongQuestionList = builder.build().find();
        emitter.onNext(wrongQuestionList);
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // getMessage can return null for exceptions created without a message, so the failure may
        // carry no text.
        this.request.responseHolder.liveData.postValue(new BaseFailResponse<>(e.getMessage()));
    }

    @Override
    public void onNext(Object o) {
        List<? extends WrongQuestion> o2 = (List<? extends WrongQuestion>) o;
        this.request.responseHolder.liveData.postValue(new BaseSuccessResponse<>(o2));
    }
}
