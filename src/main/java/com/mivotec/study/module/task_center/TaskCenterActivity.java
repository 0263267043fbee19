/*
 * Shows the task center. initData and retry request the task info through ApiClient with a
 * TaskCenterInfoCallback that wraps the activity-scoped TaskCenterViewModel. The observer on the
 * view model's failures LiveData either shows the error in the holder view or binds the response.
 * bindTaskInfo fills three reward rows through bindRewardRow, using task ids 1, 2 and 3, plus a
 * share row with its reward and daily count. A row whose task is finished but not yet received
 * gets a click listener that calls receiveReward, which shows loading and sends the task id as
 * "type" to receiveTaskCoin.
 */
package com.mivotec.study.module.task_center;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.BindWeChat;
import com.mivotec.study.net_api.response.ParentInviteCode;
import com.mivotec.study.net_api.response.Share;
import com.mivotec.study.net_api.response.TaskCenterInfoResponse;
import com.mivotec.study.net_api.response.UserInfo;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network.api.ApiService;
import app.databinding2.HolderViewLinearBase;
import app.taskcenter.ErrorToastAction;
import app.taskcenter.TaskCenterInfoCallback;
import app.taskcenter.TaskCenterViewModel;
import app.taskcenter.TaskRewardStatusHandler;
import app.api.ApiClient;
import app.api.TaskRewardCallback;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class TaskCenterActivity extends BaseZMActivity<HolderViewLinearBase> {
    public final Lazy viewModel = Helpers.lazy((Function0)new Function0<TaskCenterViewModel>() {
        @Override
        public final TaskCenterViewModel invoke() {
            return new ViewModelProvider(TaskCenterActivity.this).get(TaskCenterViewModel.class);
        }
    });

    /**
     * The coin label is written only for a positive coin value, so a zero or negative reward
     * leaves the layout's existing text in place. A listener is attached only when
     * applyButtonState reports a claimable task; taskId is final so the anonymous listener can
     * capture it.
     */
    public final void bindRewardRow(TextView coinView, TextView statusView, int coin, int finish, int receive, final int taskId) {
        if (coin > 0) {
            coinView.setText((CharSequence)("+" + coin));
        }
        if (this.applyButtonState(receive, statusView, finish)) {
            statusView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            TaskCenterActivity.receiveReward(TaskCenterActivity.this, taskId);
                        }
                    });
        }
    }

    public static final void receiveReward(TaskCenterActivity activity, int taskId) {
        Helpers.showLoading(activity);
        // The status handler keeps the activity and the taskId, and is passed together with
        // ErrorToastAction.INSTANCE to the TaskRewardCallback that receives the request's outcome.
        TaskRewardStatusHandler taskRewardStatusHandler = new TaskRewardStatusHandler(activity, taskId);
        ErrorToastAction errorToastAction = ErrorToastAction.INSTANCE;
        if (errorToastAction == null) {
            Intrinsics.checkNotNullParameter(errorToastAction, "onReceiveFail");
            throw null;
        }
        ApiClient instance = ApiClient.instance;
        ApiService apiService = instance.apiService;
        // The body is built from a one-entry map, so taskId 2 sends "type" mapped to 2.
        RequestBody jsonBody = ApiClient.toJsonBody(Helpers.mapOf(new Pair("type", Integer.valueOf(taskId))));
        Intrinsics.checkNotNullExpressionValue((Object)jsonBody, "ZMApiUtils.buildRequestB\u2026pe\", type))\n            )");
        instance.enqueue(apiService.receiveTaskCoin(jsonBody), new TaskRewardCallback(taskRewardStatusHandler, errorToastAction), true);
    }

    // Returns true when the task is finished and its reward not yet received.
    public final boolean applyButtonState(int receive, TextView statusView, int finish) {
        // Only receive == 1 counts as already received; that button gets a transparent background
        // (color 0) and is made non-clickable. For example, receive 0 with finish 1 returns true,
        // while receive 1 with finish 1 returns false.
        if (receive == 1) {
            statusView.setText((CharSequence)"已领取");
            statusView.setTextColor(Helpers.getColor(2131099876));
            statusView.setBackgroundColor(0);
        } else {
            // Any other receive value shows the claim label. With finish == 1 it takes the active
            // drawable and returns before setClickable(false); the setOnClickListener call in
            // bindRewardRow then makes the view clickable.
            statusView.setText((CharSequence)"领取");
            statusView.setTextColor(Helpers.getColor(2131099904));
            if (finish == 1) {
                statusView.setBackground(Helpers.getDrawable(2131231053));
                return true;
            }
            // A task with finish other than 1 gets the other drawable and falls through to be made
            // non-clickable.
            statusView.setBackground(Helpers.getDrawable(2131230814));
        }
        statusView.setClickable(false);
        return false;
    }

    /**
     * The response's four sections are used directly, so each must be non-null; the first getter
     * call on a null section throws before the remaining rows are filled.
     */
    public static final void bindTaskInfo(TaskCenterActivity activity, TaskCenterInfoResponse info) {
        UserInfo user_info = info.getUser_info();
        ParentInviteCode parent_invite_code = info.getParent_invite_code();
        BindWeChat bind_we_chat = info.getBind_we_chat();
        Share share = info.getShare();
        TextView textView = ((HolderViewLinearBase)activity.getBinding()).userInfoCoinText;
        Intrinsics.checkNotNullExpressionValue((Object)textView, "mBinding.tvUserInfoCoin");
        TextView textView2 = ((HolderViewLinearBase)activity.getBinding()).userInfoStatusText;
        Intrinsics.checkNotNullExpressionValue((Object)textView2, "mBinding.tvUserInfoStatus");
        // Task ids are fixed per row: 1 for the user info row, 2 for the parent invite code row
        // and 3 for the getBind_we_chat row. receiveReward sends this id.
        activity.bindRewardRow(textView, textView2, user_info.getReward_coin(), user_info.is_finish(), user_info.is_receive(), 1);
        TextView parentInviteCodeCoinText = ((HolderViewLinearBase)activity.getBinding()).parentInviteCodeCoinText;
        Intrinsics.checkNotNullExpressionValue((Object)parentInviteCodeCoinText, "mBinding.tvParentInviteCodeCoin");
        TextView parentInviteCodeStatusText = ((HolderViewLinearBase)activity.getBinding()).parentInviteCodeStatusText;
        Intrinsics.checkNotNullExpressionValue((Object)parentInviteCodeStatusText, "mBinding.tvParentInviteCodeStatus");
        activity.bindRewardRow(parentInviteCodeCoinText, parentInviteCodeStatusText, parent_invite_code.getReward_coin(), parent_invite_code.is_finish(), parent_invite_code.is_receive(), 2);
        TextView bindWeChatCoinText = ((HolderViewLinearBase)activity.getBinding()).bindWeChatCoinText;
        Intrinsics.checkNotNullExpressionValue((Object)bindWeChatCoinText, "mBinding.tvBindWeChatCoin");
        TextView bindWeChatStatusText = ((HolderViewLinearBase)activity.getBinding()).bindWeChatStatusText;
        Intrinsics.checkNotNullExpressionValue((Object)bindWeChatStatusText, "mBinding.tvBindWeChatStatus");
        activity.bindRewardRow(bindWeChatCoinText, bindWeChatStatusText, bind_we_chat.getReward_coin(), bind_we_chat.is_finish(), bind_we_chat.is_receive(), 3);
        TextView textView3 = ((HolderViewLinearBase)activity.getBinding()).shareCoinText;
        Intrinsics.checkNotNullExpressionValue((Object)textView3, "mBinding.tvShareCoin");
        // The share row gets no claim button. Unlike bindRewardRow, it always writes its coin
        // label with "+", even when the reward is 0.
        textView3.setText((CharSequence)("+" + share.getReward_coin()));
        TextView textView4 = ((HolderViewLinearBase)activity.getBinding()).shareCountText;
        Intrinsics.checkNotNullExpressionValue((Object)textView4, "mBinding.tvShareCount");
        // Today's finished times and getDaily_times are joined by '/' between the two fixed
        // strings; today 1 and daily 3 give 每天1/3次.
        textView4.setText((CharSequence)("每天" + share.getToday_finish_times() + '/' + share.getDaily_times() + "次"));
    }

    public final TaskCenterViewModel getViewModel() {
        return (TaskCenterViewModel)this.viewModel.getValue();
    }

    @Override
    public void initData() {
        ((HolderViewLinearBase)getBinding()).holderView.showLoading();
        // initData shows loading before requesting; retry repeats the same request without it.
        TaskCenterViewModel viewModel = this.getViewModel();
        ApiClient instance = ApiClient.instance;
        instance.enqueue(instance.apiService.getTaskCenterInfo(), new TaskCenterInfoCallback(viewModel), false);
    }

    @Override
    public void initListeners() {
        TaskCenterViewModel viewModel = this.getViewModel();
        // Observed with the activity as lifecycle owner, so delivery stops once the activity is
        // destroyed.
        viewModel.failures.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo != null) {
                    HolderView holderView = ((HolderViewLinearBase)TaskCenterActivity.this.getBinding()).holderView;
                    holderView.setErrorMsg(errorInfo.message);
                    holderView.showFail();
                    return;
                }
                Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                throw null;
            }

            @Override
            public void onSuccess(Object data) {
                TaskCenterInfoResponse taskCenterInfoResponse = (TaskCenterInfoResponse)data;
                if (taskCenterInfoResponse != null) {
                    // The rows are bound before showContentIfHidden, so the content appears
                    // already filled.
                    TaskCenterActivity.bindTaskInfo(TaskCenterActivity.this, taskCenterInfoResponse);
                    ((HolderViewLinearBase)TaskCenterActivity.this.getBinding()).holderView.showContentIfHidden();
                    return;
                }
                Intrinsics.checkNotNullParameter(taskCenterInfoResponse, "data");
                throw null;
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return 2131558479;
    }

    @Override
    public void retry() {
        TaskCenterViewModel viewModel = this.getViewModel();
        ApiClient instance = ApiClient.instance;
        instance.enqueue(instance.apiService.getTaskCenterInfo(), new TaskCenterInfoCallback(viewModel), false);
    }
}
