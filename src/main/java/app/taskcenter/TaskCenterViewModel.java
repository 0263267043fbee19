/*
 * Holds task center results: TaskCenterInfoCallback posts TaskCenterInfoResponse outcomes to
 * `failures`, and the model's second type carries ReceiveTaskRewardResponse.
 */
package app.taskcenter;

import android.app.Application;

import com.mivotec.study.net_api.response.ReceiveTaskRewardResponse;
import com.mivotec.study.net_api.response.TaskCenterInfoResponse;

import app.viewmodel.DualViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 任务中心页面ViewModel
 */
public final class TaskCenterViewModel extends DualViewModel<TaskCenterInfoResponse, ReceiveTaskRewardResponse> {

    public TaskCenterViewModel(Application application) {
        super(application);
        // The superclass already receives the application before this check runs.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
