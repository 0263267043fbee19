/*
 * Data-binding base for a layout with a holder view and eight text views that form four pairs, one
 * per task: a coin text beside a status text, or beside a count text for sharing. Each view
 * arrives once through the constructor and stays in a final public field.
 */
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
    public final TextView bindWeChatCoinText;
    public final TextView bindWeChatStatusText;
    public final TextView parentInviteCodeCoinText;
    public final TextView parentInviteCodeStatusText;
    public final TextView shareCoinText;
    public final TextView shareCountText;
    public final TextView userInfoCoinText;
    public final TextView userInfoStatusText;

    /**
     * All eight text views share one type, so the compiler can't catch two of them passed in
     * swapped order.
     */
    public HolderViewLinearBase(Object bindingComponent, View root, int localFieldCount,
            HolderView holderView,
            TextView bindWeChatCoinText,
            TextView bindWeChatStatusText,
            TextView parentInviteCodeCoinText,
            TextView parentInviteCodeStatusText,
            TextView shareCoinText,
            TextView shareCountText,
            TextView userInfoCoinText,
            TextView userInfoStatusText) {
        // The binding's base state is set up through ViewDataBinding before the view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.holderView = holderView;
        this.bindWeChatCoinText = bindWeChatCoinText;
        this.bindWeChatStatusText = bindWeChatStatusText;
        this.parentInviteCodeCoinText = parentInviteCodeCoinText;
        this.parentInviteCodeStatusText = parentInviteCodeStatusText;
        this.shareCoinText = shareCoinText;
        this.shareCountText = shareCountText;
        this.userInfoCoinText = userInfoCoinText;
        this.userInfoStatusText = userInfoStatusText;
    }
}
