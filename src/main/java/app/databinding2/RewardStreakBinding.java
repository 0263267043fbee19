/*
 * Shows a reward's streak condition as the text 连续N天 in mboundView1. setReward stores the reward
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings rebuilds and sets the text
 * whenever either bit is present. The TextView at slot 2 is passed to RewardBaseBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivotec.study.net_api.response.Reward;

public class RewardStreakBinding extends RewardBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The listed id fills slot 2, which the constructor hands to the base class; slots 0 and 1
        // become mboundView0 and mboundView1.
        sViewsWithIds.put(2131362418, 2);
    }

    public long mDirtyFlags = -1L;

    @Nullable
    public final RelativeLayout mboundView0;

    @NonNull
    public final TextView mboundView1;

    public RewardStreakBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RewardStreakBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 matches the id setReward passes to notifyPropertyChanged, and any other
        // id returns false.
        if (18 == variableId) {
            setReward((Reward) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReward(@Nullable Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setReward arriving during the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reward reward = this.mReward;
        java.lang.String rewardreward = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null reward gives 0, producing 连续0天, while a reward whose getCondition returns 7
            // gives 连续7天; because invalidateAll's bit also leads here, the first pass writes the 0
            // text even before any reward is set.
            rewardreward = "连续" + (reward != null ? reward.getCondition() : 0) + "天";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, rewardreward);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mReward
        flag 1 (0x2L): null
    flag mapping end*/
}
