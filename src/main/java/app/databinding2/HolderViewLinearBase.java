package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;

/**
 * Views of the task center screen. The views come in the order of the subclass's super call.
 */
public abstract class HolderViewLinearBase extends ViewDataBinding {
    public final HolderView holderView;
    public final TextView tvBindWeChatCoin;
    public final TextView tvBindWeChatStatus;
    public final TextView tvParentInviteCodeCoin;
    public final TextView tvParentInviteCodeStatus;
    public final TextView tvShareCoin;
    public final TextView tvShareCount;
    public final TextView tvUserInfoCoin;
    public final TextView tvUserInfoStatus;

    public HolderViewLinearBase(Object bindingComponent, View root, int localFieldCount,
            HolderView holderView,
            TextView tvBindWeChatCoin,
            TextView tvBindWeChatStatus,
            TextView tvParentInviteCodeCoin,
            TextView tvParentInviteCodeStatus,
            TextView tvShareCoin,
            TextView tvShareCount,
            TextView tvUserInfoCoin,
            TextView tvUserInfoStatus) {
        super(bindingComponent, root, localFieldCount);
        this.holderView = holderView;
        this.tvBindWeChatCoin = tvBindWeChatCoin;
        this.tvBindWeChatStatus = tvBindWeChatStatus;
        this.tvParentInviteCodeCoin = tvParentInviteCodeCoin;
        this.tvParentInviteCodeStatus = tvParentInviteCodeStatus;
        this.tvShareCoin = tvShareCoin;
        this.tvShareCount = tvShareCount;
        this.tvUserInfoCoin = tvUserInfoCoin;
        this.tvUserInfoStatus = tvUserInfoStatus;
    }
}
