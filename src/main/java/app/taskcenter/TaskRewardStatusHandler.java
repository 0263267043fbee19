/*
 * Runs after a task reward response for a given type. It dismisses loading, then picks the status
 * TextView on the activity's binding that matches the type and passes it to applyButtonState(1,
 * textView, 1). Type 1 selects userInfoStatusText, 2 selects parentInviteCodeStatusText, and 3
 * selects bindWeChatStatusText.
 */
package app.taskcenter;

import android.widget.TextView;

import c.w.Helpers;

import app.databinding2.HolderViewLinearBase;

import com.mivotec.study.module.task_center.TaskCenterActivity;
import com.mivotec.study.net_api.response.ReceiveTaskRewardResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskRewardStatusHandler extends Lambda<Unit> implements Function1<ReceiveTaskRewardResponse, Unit> {

    public final TaskCenterActivity activity;
    public final int type;

    public TaskRewardStatusHandler(TaskCenterActivity activity, int type) {
        super(1);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke(ReceiveTaskRewardResponse receiveTaskRewardResponse) {
        TextView textView;
        Intrinsics.checkNotNullParameter(receiveTaskRewardResponse, "receiveTaskRewardResponse");
        Helpers.dismissLoading();
        // The type is fixed at construction, so each handler instance always updates the same
        // view.
        int i = this.type;
        if (i != 1) {
            if (i == 2) {
                textView = ((HolderViewLinearBase) this.activity.getBinding()).parentInviteCodeStatusText;
                Intrinsics.checkExpressionValueIsNotNull(textView, "mBinding.tvParentInviteCodeStatus");
            } else if (i != 3) {
                return Unit.INSTANCE;
            } else {
                textView = ((HolderViewLinearBase) this.activity.getBinding()).bindWeChatStatusText;
                Intrinsics.checkExpressionValueIsNotNull(textView, "mBinding.tvBindWeChatStatus");
            }
        } else {
            textView = ((HolderViewLinearBase) this.activity.getBinding()).userInfoStatusText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "mBinding.tvUserInfoStatus");
        }
        // Reached only for types 1, 2 and 3, with textView set to the view chosen above.
        this.activity.applyButtonState(1, textView, 1);
        return Unit.INSTANCE;
    }
}
