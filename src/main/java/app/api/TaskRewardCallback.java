/*
 * Adapts ApiClient.Callback for a task reward response to two Kotlin function values, passing the
 * whole response on success and only the message text on failure.
 */
package app.api;

import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.ReceiveTaskRewardResponse;

import kotlin.jvm.functions.Function1;

/* 领取任务奖励回调 */
public final class TaskRewardCallback implements ApiClient.Callback<ReceiveTaskRewardResponse> {
    public final Function1<? super ReceiveTaskRewardResponse, ?> onSuccess;
    public final Function1<? super String, ?> onError;

    @Override
    public void onSuccess(ReceiveTaskRewardResponse data) {
        onSuccess.invoke(data);
    }

    /**
     * Overriding onError2 means the interface's default onError is never reached, and the numeric
     * code in ErrorMsg is dropped.
     */
    @Override
    public void onError2(ErrorMsg errorMsg) {
        onError.invoke(errorMsg.getMsg());
    }

    public TaskRewardCallback(Function1<? super ReceiveTaskRewardResponse, ?> onSuccess, Function1<? super String, ?> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
