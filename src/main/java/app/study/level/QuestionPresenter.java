/*
 * Holds two result channels for the question screens and starts the question requests.
 * loadQuestions picks an endpoint by question type and hands the reply to a matching callback,
 * which calls the static post helpers here; question lists and their failures go to the first
 * channel, while the Object-result callbacks report through the second. Observers see each outcome
 * only as a success or failure value on one channel.
 */
package app.study.level;

import android.app.Application;

import c.w.Helpers;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.Question;

import app.api.ApiClient;
import app.viewmodel.DualViewModel;
import kotlin.Pair;

import java.util.List;

public final class QuestionPresenter extends DualViewModel<List<? extends Question>, Object> {
    public QuestionPresenter(Application application) {
        super(application);
    }

    /**
     * The helpers are static and take the presenter as an argument so the callback classes can
     * post to it; each wraps a value in BaseSuccessResponse or a message in BaseFailResponse.
     */
    public static final void postFailure(QuestionPresenter presenter, String errorMsg) {
        presenter.data.liveData.postValue(new BaseFailResponse<>(errorMsg));
    }

    public static final void postFailureToSecondary(QuestionPresenter presenter, String errorMsg) {
        presenter.secondData.liveData.postValue(new BaseFailResponse<>(errorMsg));
    }

    public static final void postQuestions(QuestionPresenter presenter, List<Question> questions) {
        presenter.data.liveData.postValue(new BaseSuccessResponse<>(questions));
    }

    public static final void postObject(QuestionPresenter presenter, Object data) {
        presenter.secondData.liveData.postValue(new BaseSuccessResponse<>(data));
    }

    /**
     * Each body is built by ApiClient.toJsonBody from a one-entry map; e.g. loadQuestions(3, 2)
     * sends difficulty_level 2 to fetchTrueFalseQuestion and the reply goes through
     * Level3QuestionCallback. A type other than 1, 2 or 3 matches no case, so nothing is sent and
     * nothing is posted.
     */
    public final void loadQuestions(int questionType, int difficultyLevel) {
        switch (questionType) {
            case 1:
                ApiClient.instance.enqueue(ApiClient.instance.apiService
                        .fetchSingleChoice(ApiClient.toJsonBody(
                                Helpers.mapOf(
                                        new Pair("difficulty_level", difficultyLevel)
                                )
                        )), new Level1ListCallback(this), false);
                break;
            case 2:
                ApiClient.instance.enqueue(ApiClient.instance.apiService
                        .fetchFillTheBlanks(ApiClient.toJsonBody(
                                Helpers.mapOf(
                                        new Pair("difficulty_level", difficultyLevel)
                                )
                        )), new Level2ListCallback(this), false);
                break;
            case 3:
                ApiClient.instance.enqueue(ApiClient.instance.apiService
                        .fetchTrueFalseQuestion(ApiClient.toJsonBody(
                                Helpers.mapOf(
                                        new Pair("difficulty_level", difficultyLevel)
                                )
                        )), new Level3QuestionCallback(this), false);
                break;
        }
    }
}
