/*
 * Forwards the task center info request to TaskCenterViewModel. Errors are posted as a
 * BaseFailResponse with the message, and results as a BaseSuccessResponse wrapping the
 * TaskCenterInfoResponse, both to the `failures` holder.
 */
package app.taskcenter;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.TaskCenterInfoResponse;

import app.api.ApiClient;
import app.base.response.ResponseLiveDataHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCenterInfoCallback implements ApiClient.Callback<TaskCenterInfoResponse> {

    public final TaskCenterViewModel viewModel;

    public TaskCenterInfoCallback(TaskCenterViewModel taskCenterViewModel) {
        this.viewModel = taskCenterViewModel;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        String msg = errorMsg.getMsg();
        ResponseLiveDataHolder holder = this.viewModel.failures;
        holder.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(TaskCenterInfoResponse taskCenterInfoResponse) {
        // A null response throws here, before anything is posted; otherwise the response is
        // wrapped without change.
        Intrinsics.checkNotNullParameter(taskCenterInfoResponse, "data");
        ResponseLiveDataHolder holder = this.viewModel.failures;
        holder.liveData.setValue(new BaseSuccessResponse<>(taskCenterInfoResponse));
    }
}
