/*
 * Delivers the outcome of the sign request that returns a SignResponse to SignLoader's second
 * holder: a failure becomes a fail wrapper holding only the error message, and a success wraps the
 * reply.
 */
package study.sign;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.SignResponse;

import app.api.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class SignResponseCallback implements ApiClient.Callback<SignResponse> {

    public final SignLoader loader;

    public SignResponseCallback(SignLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError2(@NotNull ErrorMsg errorMsg) {
        // Both paths write to the same holder, so one observer sees either outcome in a single
        // stream.
        loader.secondResponseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    @Override
    public void onSuccess(@NotNull SignResponse data) {
        loader.secondResponseHolder.liveData.setValue(new BaseSuccessResponse<>(data));
    }

}
