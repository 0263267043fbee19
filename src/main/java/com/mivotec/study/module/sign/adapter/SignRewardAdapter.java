/*
 * Shows a list of Reward items, drawing each row in one of two styles chosen from the adapter's
 * current continuous sign-in count. onCustomRegisterViewBinder registers Reward with a blue and a
 * gray binder and attaches a linker that picks one of them per item. The count is a plain field,
 * so it should be set through setContinuous_sign_times before rows are bound, because the linker
 * reads it each time it indexes an item.
 */
package com.mivotec.study.module.sign.adapter;

import com.mivotec.library.common.base.adapter.BaseMultiAdapter;
import com.mivotec.study.module.sign.viewbinder.SignRewardBlueViewBinder;
import com.mivotec.study.module.sign.viewbinder.SignRewardGrayViewBinder;
import com.mivotec.study.module.sign.viewbinder.SignRewardMultiViewBinderImpl;
import com.mivotec.study.net_api.response.Reward;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.OneToManyEndpoint;
import me.drakeet.multitype.OneToManyFlow;

import java.util.List;

/**
 * 连续签到奖励
 */
public final class SignRewardAdapter extends BaseMultiAdapter<SignRewardMultiViewBinderImpl> {

    // 当前连续签到天数
    public int continuous_sign_times;

    @Override
    public boolean isCustomRegisterViewBinder() {
        return true;
    }

    @Override
    public void onCustomRegisterViewBinder() {
        OneToManyFlow flow = register(Reward.class);
        // The linker returns a binder class rather than an index, so whatever it returns must be
        // one of the two binders registered here.
        ItemViewBinder[] binders = new ItemViewBinder[2];
        binders[0] = new SignRewardBlueViewBinder();
        binders[1] = new SignRewardGrayViewBinder();
        OneToManyEndpoint builder = flow.to(binders);
        // Gray while the required days are not reached and the reward is not received, blue otherwise
        ClassLinker linker = new ClassLinker() {
            @Override
            public Class index(int position, Object item) {
                Reward reward = (Reward) item;
                // With a count of 3, a reward with condition 5 and is_receive 0 is gray, one with
                // condition 3 is blue because 3 is not below 3, and a received reward (is_receive
                // 1) is blue even if its condition is 5.
                if (getContinuous_sign_times() < reward.getCondition() && reward.is_receive() != 1) {
                    return SignRewardGrayViewBinder.class;
                } else {
                    return SignRewardBlueViewBinder.class;
                }
            }
        };
        builder.withClassLinker(linker);
    }

    public final int getContinuous_sign_times() {
        return continuous_sign_times;
    }

    /**
     * Setting the field does not itself rebind rows that are already shown.
     */
    public final void setContinuous_sign_times(int continuous_sign_times) {
        this.continuous_sign_times = continuous_sign_times;
    }

    public SignRewardAdapter(List<Reward> list) {
        super(list);
    }
}
