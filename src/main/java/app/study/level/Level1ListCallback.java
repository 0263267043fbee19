/*
 * Passes a question-list reply straight to QuestionPresenter: the list as a success, or the
 * error's message as a failure, both on the presenter's first channel, with no change to the data.
 */
package app.study.level;

import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Question;

import app.api.ApiClient;

import java.util.List;

public final class Level1ListCallback implements ApiClient.Callback<List<Question>> {
    public final QuestionPresenter presenter;

    public Level1ListCallback(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        QuestionPresenter.postFailure(presenter, errorMsg.getMsg());
    }

    @Override
    public void onSuccess(List<Question> data) {
        QuestionPresenter.postQuestions(presenter, data);
    }
}
