/*
 * Renders one reward row. setReward stores a Reward and flags a rebind, and executeBindings
 * formats its coin and condition counts into two text views. No id table is passed, so the three
 * slots the constructor reads hold the root and the two texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.mivotec.study.net_api.response.Reward;

@SuppressWarnings("unchecked")
public class ItemRewardBinding extends RewardBinding  {

    public final RelativeLayout rootLayout;

    public final TextView tvReward;

    public final TextView tvCondition;

    /**
     * Starts with all bits set; 0x1 marks a new reward and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemRewardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReward = (TextView) bindings[1];
        this.tvReward.setTag(null);
        this.tvCondition = (TextView) bindings[2];
        this.tvCondition.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Reward rewardReward = this.reward;

        java.lang.String incomeText = null;
        java.lang.String continueText = null;

        // Either flag recomputes both strings; for example, a reward with coin 5 and condition 3
        // gives "奖励5DE" and "连续3天".
        if ((dirtyFlags & 0x3L) != 0) {
            int rewardCoin = 0;
            int rewardCondition = 0;
            // A null reward leaves both counts at 0, so the row shows "奖励0DE" and "连续0天" rather
            // than skipping the update.
            if (rewardReward != null) {
                rewardCoin = rewardReward.getCoin();
                rewardCondition = rewardReward.getCondition();
            }
            java.lang.String incomePrefix = "奖励" + rewardCoin;
            java.lang.String continuePrefix = "连续" + rewardCondition;


            incomeText = incomePrefix + "DE";
            continueText = continuePrefix + "天";
        }
        // This uses the same mask as above, so the texts are set exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvReward, incomeText);
            TextViewBindingAdapter.setText(this.tvCondition, continueText);
        }
    }

    @Override
    public void setReward(Reward Reward) {
        this.reward = Reward;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the reward variable's id before requesting the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 0x2 alone still passes the 0x3 mask, so a full invalidation redraws both
            // texts from the current reward.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
