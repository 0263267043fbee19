/*
 * Success handler for the task coin request started by ShareHelper.notifyReady. It only rejects a
 * null response and returns Unit; the shared INSTANCE is reused for every request.
 */
package app.callback;

import com.mivotec.study.net_api.response.ReceiveTaskRewardResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskRewardReceivedCallback extends Lambda<Unit> implements Function1<ReceiveTaskRewardResponse, Unit> {
    public static final app.callback.TaskRewardReceivedCallback INSTANCE = new app.callback.TaskRewardReceivedCallback();

    @Override
    public Unit invoke(ReceiveTaskRewardResponse receiveTaskRewardResponse) {
        Intrinsics.checkNotNullParameter(receiveTaskRewardResponse, "receiveTaskRewardResponse");
        return Unit.INSTANCE;
    }

    public TaskRewardReceivedCallback() {
        // The argument 1 is the arity passed to the Kotlin Lambda base, matching Function1's
        // single parameter.
        super(1);
    }
}
