/*
 * Reports the outcome of a sign request on SignLoader's third holder, identifying success by
 * position rather than by the server's reply.
 */
package study.sign;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class SignIntegerCallback implements ApiClient.Callback<Object> {

    public final SignLoader loader;
    public final int position;

    public SignIntegerCallback(SignLoader loader, int position) {
        this.loader = loader;
        this.position = position;
    }

    @Override
    public void onError2(@NotNull ErrorMsg errorMsg) {
        loader.thirdResponseHolder.liveData.setValue(new BaseFailResponse<>(errorMsg.getMsg()));
    }

    @Override
    public void onSuccess(@NotNull Object data) {
        // The response body is ignored, and observers get back the position given to the
        // constructor, so position 4 publishes a success wrapping 4.
        loader.thirdResponseHolder.liveData.setValue(new BaseSuccessResponse<>(position));
    }

}
