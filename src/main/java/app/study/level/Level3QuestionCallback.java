/*
 * Delivers a question-list reply to QuestionPresenter's first channel like the other list
 * callbacks, except that a successful list is adjusted before it is posted.
 */
package app.study.level;

import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Question;

import app.api.ApiClient;

import java.util.List;

public final class Level3QuestionCallback implements ApiClient.Callback<List<Question>> {
    public final QuestionPresenter presenter;

    public Level3QuestionCallback(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        QuestionPresenter.postFailure(presenter, errorMsg.getMsg());
    }

    @Override
    public void onSuccess(List<Question> data) {
        //没有选项的题目补上正确、错误两个选项
        for (Question question : data) {
            // Lists are changed in place, so getPossible_answers() must return a mutable list;
            // questions that already have options keep them untouched.
            if (question.getPossible_answers().isEmpty()) {
                //添加2个选项
                question.getPossible_answers().add("正确");
                question.getPossible_answers().add("错误");
            }
        }
        QuestionPresenter.postQuestions(presenter, data);
    }
}
