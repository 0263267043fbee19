/*
 * Forwards an ApiClient result into the owning StudyCoinPresenter's responseHolder: a success
 * payload becomes a BaseSuccessResponse, an error a BaseFailResponse holding only its message.
 */
package app.coin.view;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.StudyCoinResponse;

import app.api.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class StudyCoinListener implements ApiClient.Callback {
    public final StudyCoinPresenter presenter;

    @Override
    public void onSuccess(@NotNull Object o) {
        // Requires the success payload to be a StudyCoinResponse; anything else fails this cast.
        StudyCoinResponse response = (StudyCoinResponse) o;
        this.presenter.responseHolder.liveData.setValue(new BaseSuccessResponse<>(response));
    }

    @Override
    public void onError(@NotNull ErrorMsg errorMsg) {
        this.presenter.responseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    public StudyCoinListener(StudyCoinPresenter presenter) {
        this.presenter = presenter;
    }
}
