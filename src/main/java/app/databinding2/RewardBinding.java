/*
 * Abstract binding with no views of its own that declares a Reward variable and leaves its setter
 * to a subclass; the public reward field is not assigned here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.net_api.response.Reward;

public abstract class RewardBinding extends ViewDataBinding {

    public Reward reward;

    public RewardBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReward(@Nullable Reward Reward);

}
