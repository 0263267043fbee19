/*
 * Sends an untyped reply to QuestionPresenter's second channel, the body as a success and the
 * error message as a failure, exactly as ObjectResultCallback does.
 */
package app.study.level;

import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;

public final class ObjectResultRetryCallback implements ApiClient.Callback<Object> {
    public final QuestionPresenter presenter;

    public ObjectResultRetryCallback(QuestionPresenter presenter) {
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
