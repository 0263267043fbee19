/*
 * Forwards a reply with an untyped body to QuestionPresenter's second channel: the body as a
 * success, or the error message as a failure; the question-list channel is not touched.
 */
package app.study.level;

import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;

public final class ObjectResultCallback implements ApiClient.Callback<Object> {
    public final QuestionPresenter presenter;

    public ObjectResultCallback(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        QuestionPresenter.postFailureToSecondary(presenter, errorMsg.getMsg());
    }

    @Override
    public void onSuccess(Object data) {
        QuestionPresenter.postObject(presenter, data);
    }
}
