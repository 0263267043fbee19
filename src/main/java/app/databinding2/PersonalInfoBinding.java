/*
 * Base for the personal-info binding: it stores seven views handed over by PersonalInfoBindingImpl
 * and declares two variables, an AccountBean and a PersonalInfoActivity. The implementation sets
 * both through its setters, reads the account when binding views and reads the activity when
 * handling clicks.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.module.personal_info.PersonalInfoActivity;

public abstract class PersonalInfoBinding extends ViewDataBinding {

    /**
     * Read by executeBindings in the implementation to fill the profile views, and assigned by
     * setAccount.
     */
    public AccountBean mAccount;
    /**
     * Read when a click arrives rather than during binding, so while it is null the row clicks do
     * nothing.
     */
    public PersonalInfoActivity mActivity;
    @NonNull
    public final LinearLayout inviteRow;
    @NonNull
    public final LinearLayout avatarRow;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView inviteCodeText;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * this order, as PersonalInfoBindingImpl does with slots 14, 15, 10, 12, 11, 13 and 8.
     */
    public PersonalInfoBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView avatarImage,
        ImageView bannerImage,
        LinearLayout avatarRow,
        LinearLayout inviteRow,
        TextView nicknameText,
        TextView signText,
        TextView inviteCodeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.avatarRow = avatarRow;
        this.inviteRow = inviteRow;
        this.nicknameText = nicknameText;
        this.signText = signText;
        this.inviteCodeText = inviteCodeText;
    }

    public abstract void setAccount(@Nullable com.mivotec.study.bean.AccountBean AccountBean);

    public abstract void setActivity(@Nullable com.mivotec.study.module.personal_info.PersonalInfoActivity activity);

}
