/*
 * Binds a Reward to the blue row: it hands the item to the data binding, then writes the reward
 * label in code from the received flag and the coin amount.
 */
package com.mivotec.study.module.sign.viewbinder;

import android.view.View;
import android.widget.TextView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.net_api.response.Reward;

import app.databinding2.RewardBaseBinding;

public final class SignRewardBlueViewBinder extends BaseViewBinder<Reward, SignRewardBlueViewBinder.SignRewardBlueViewHolder, RewardBaseBinding> {

    @Override
    public int getItemLayoutId() {
        return 2131558571;
    }

    @Override
    public void onBaseBindViewHolder(RewardBaseBinding binding, SignRewardBlueViewHolder holder, Reward item, int position) {
        binding.setReward(item);
        int is_receive = item.is_receive();
        TextView text = binding.rewardText;
        // With coin 20, is_receive 1 gives "已领20DE" and any other is_receive value gives "奖励20DE".
        text.setText((is_receive == 1 ? "已领" : "奖励") + item.getCoin() + "DE");
    }

    /**
     * Adds nothing to BaseViewHolder and only gives the binder its own holder type.
     */
    public static final class SignRewardBlueViewHolder extends BaseViewHolder {
        public SignRewardBlueViewHolder(View itemView) {
            super(itemView);
        }
    }
}
