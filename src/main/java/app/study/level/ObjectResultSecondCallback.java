/*
 * Routes an untyped reply to QuestionPresenter's second channel: success posts the body as is,
 * failure posts only the error message; the question channel stays unchanged.
 */
package app.study.level;

import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;

public final class ObjectResultSecondCallback implements ApiClient.Callback<Object> {
    public final QuestionPresenter presenter;

    public ObjectResultSecondCallback(QuestionPresenter presenter) {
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
