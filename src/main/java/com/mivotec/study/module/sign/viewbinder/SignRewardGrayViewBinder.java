/*
 * Binds a Reward to the gray row by passing the item to the data binding only, without setting any
 * text in code as the blue binder does.
 */
package com.mivotec.study.module.sign.viewbinder;

import android.view.View;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.net_api.response.Reward;

import app.databinding2.RewardBinding;

public final class SignRewardGrayViewBinder extends BaseViewBinder<Reward, SignRewardGrayViewBinder.SignRewardGrayViewHolder, RewardBinding> {

    @Override
    public int getItemLayoutId() {
        return 2131558572;
    }

    @Override
    public void onBaseBindViewHolder(RewardBinding binding, SignRewardGrayViewHolder holder, Reward item, int position) {
        binding.setReward(item);
    }

    /**
     * Adds nothing to BaseViewHolder and only gives the binder its own holder type.
     */
    public static final class SignRewardGrayViewHolder extends BaseViewHolder {
        public SignRewardGrayViewHolder(View itemView) {
            super(itemView);
        }
    }
}
