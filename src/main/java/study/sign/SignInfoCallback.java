/*
 * Writes the result of the sign-info request into SignLoader's first response holder, wrapping
 * either the error message or the response.
 */
package study.sign;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.SignInfoResponse;

import app.api.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class SignInfoCallback implements ApiClient.Callback<SignInfoResponse> {

    public final SignLoader loader;

    public SignInfoCallback(SignLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError2(@NotNull ErrorMsg errorMsg) {
        // Uses responseHolder rather than the second or third holder, so sign-info results never
        // mix with sign or position results.
        loader.responseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    @Override
    public void onSuccess(@NotNull SignInfoResponse data) {
        loader.responseHolder.liveData.setValue(new BaseSuccessResponse<>(data));
    }
}
