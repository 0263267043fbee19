/*
 * Abstract base for a binding that shows a Reward in one text view. The reward is held in mReward,
 * and subclasses supply setReward.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.net_api.response.Reward;

public abstract class RewardBaseBinding extends ViewDataBinding  {

    /** The Reward. */
    public Reward mReward;

    public abstract void setReward(Reward reward);

    public RewardBaseBinding(Object binderComponent, View root, int localFieldCount
            , TextView rewardText
    ) {
        super(binderComponent, root, localFieldCount);
        this.rewardText = rewardText;
    }
    public final TextView rewardText;

}
