/*
 * Sign-in state that data binding can observe. The two counter setters call notifyPropertyChanged
 * so bound views refresh. The setters for reward_list and is_sign only assign, and send no
 * notification.
 */
package com.mivotec.study.net_api.response;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/***
 签到信息
 */
public final class SignInfoResponse extends BaseObservable {

    /***
     * 连续签到天数
     */
    public int continuous_sign_times;
    /***
     * 累计签到天数
     */
    public int cumulative_sign_times;
    /***
     * 奖励列表
     */
    public List<Reward> reward_list;
    /***
     * 当前签到状态
     */
    public int is_sign;

    public final int getContinuous_sign_times() {
        return this.continuous_sign_times;
    }

    public final void setContinuous_sign_times(int continuous_sign_times) {
        this.continuous_sign_times = continuous_sign_times;
        // Observers registered for property id 4 are told of the change.
        this.notifyPropertyChanged(4);
    }

    public final int getCumulative_sign_times() {
        return this.cumulative_sign_times;
    }

    public final void setCumulative_sign_times(int cumulative_sign_times) {
        this.cumulative_sign_times = cumulative_sign_times;
        // Observers registered for property id 5 are told of the change.
        this.notifyPropertyChanged(5);
    }

    public final List<Reward> getReward_list() {
        return this.reward_list;
    }

    public final void setReward_list(List<Reward> reward) {
        // The list is replaced without any notification, so bound views will not update from this
        // call alone.
        this.reward_list = reward;
    }

    public final int is_sign() {
        return this.is_sign;
    }

    public final void set_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public SignInfoResponse() {
        super();
        // reward_list starts as an empty list, so getReward_list gives a non-null value until it
        // is set to something else.
        reward_list = new ArrayList<>();
    }
}
