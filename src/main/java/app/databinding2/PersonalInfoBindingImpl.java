/*
 * Binds an AccountBean and a PersonalInfoActivity to the personal-info layout. setAccount
 * registers the bean as observable local field 0, so its property changes arrive through
 * onFieldChange and onChangeAccount, which set one dirty bit per property; setActivity only stores
 * the activity. The scheduled executeBindings pass snapshots and clears the bits, re-reads only
 * the account getters whose masks are hit, and pushes those values to the matching views. Six
 * ClickFilterListener instances route clicks to onClickAllowed, which calls into whatever activity
 * is set at that moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivotec.study.bean.AccountBean;

import app.api.StudyHelpers;
import app.api.UrlUtils;
import ui.click.ClickFilterListener;

public class PersonalInfoBindingImpl extends PersonalInfoBinding implements ClickFilterListener.ClickCallback {

    /**
     * The two listed ids fill slots 14 and 15, which the constructor passes on as avatarImage and
     * bannerImage.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362015, 14);
        sViewsWithIds.put(2131362034, 15);
    }

    /**
     * Holds slot 0 of the mapped array, not slot 10; slot 10 is avatarRow.
     */
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView9;
    /**
     * Each listener is built with a number that selects a case in onClickAllowed, and the field
     * suffix differs from it: mCallback2 carries 5 (bindWeChat), mCallback3 carries 3
     * (updateSign), mCallback4 carries 6 (updateParentInviteCode), mCallback5 carries 4
     * (updateRegion), mCallback6 carries 2 (updateNickname) and mCallback7 carries 1
     * (updateAvatar).
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;

    public PersonalInfoBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Sixteen slots cover indices 0 to 15, the highest being the bannerImage slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PersonalInfoBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 1 is the local field count: one observable, the account, registered at index 0 in
        // setAccount.
        super(bindingComponent, root, 1, (ImageView) bindings[14], (ImageView) bindings[15], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[8]
        );
        this.avatarRow.setTag(null);
        this.inviteRow.setTag(null);

        this.mboundView10 = (LinearLayout) bindings[0];
        this.mboundView10.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);

        this.nicknameText.setTag(null);
        this.signText.setTag(null);
        this.inviteCodeText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickFilterListener(this, 5);
        mCallback3 = new ClickFilterListener(this, 3);
        mCallback4 = new ClickFilterListener(this, 6);
        mCallback5 = new ClickFilterListener(this, 4);
        mCallback6 = new ClickFilterListener(this, 2);
        mCallback7 = new ClickFilterListener(this, 1);
        // This call runs last so the listeners already exist when the first pass reaches its 0x40
        // branch and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is outside every property bit but inside every mask executeBindings tests
            // (0x7d, 0x41, 0x45, 0x49, 0x51, 0x61), so the next pass re-reads all account values
            // and reattaches the listeners and fixed texts; the assignment replaces any pending
            // bits rather than ORing into them.
            mDirtyFlags = 0x40L;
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

    /**
     * Id 1 routes to setAccount and id 15 to setActivity, the same ids those setters pass to
     * notifyPropertyChanged, and any other id returns false; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAccount((com.mivotec.study.bean.AccountBean) variable);
        }
        else if (15 == variableId) {
            setActivity((com.mivotec.study.module.personal_info.PersonalInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.mivotec.study.bean.AccountBean AccountBean) {
        // Registering under local field 0 is what makes later property changes of this bean reach
        // onFieldChange with localFieldId 0; it happens before the field is replaced.
        updateRegistration(0, AccountBean);
        this.mAccount = AccountBean;
        synchronized(this) {
            // Bit 0x1 alone hits every account mask in executeBindings, so a new bean re-reads
            // phone, nickname, image URL, invite code and sign, but the 0x40 work of listeners and
            // fixed texts is not redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.mivotec.study.module.personal_info.PersonalInfoActivity activity) {
        // The activity is not registered as an observable, and its bit 0x2 is in none of
        // executeBindings' masks, so setting it updates no view; the click cases pick it up when a
        // click arrives.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the account registered in setAccount, is observed; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                AccountBean account = (AccountBean) object;
                return onChangeAccount(fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its own dirty bit and returns true so the library schedules
     * a rebind: ids 8, 12, 20 and 14 set 0x4, 0x8, 0x10 and 0x20. For example, fieldId 8 sets 0x4,
     * which executeBindings tests only through mask 0x45, so just the head image is reloaded; an
     * unknown id returns false and leaves the flags alone.
     */
    public final boolean onChangeAccount(int fieldId) {
        // 0 is BR._all, the other ids are the observable properties of the account
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClickAllowed(int __internalCallbackId, View view) {
        switch (__internalCallbackId) {
            case 1: {
                // localize variables for thread safety
                com.mivotec.study.module.personal_info.PersonalInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mivotec.study.module.personal_info.PersonalInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateNickname();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mivotec.study.module.personal_info.PersonalInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateSign();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mivotec.study.module.personal_info.PersonalInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateRegion();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.mivotec.study.module.personal_info.PersonalInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.bindWeChat();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.mivotec.study.module.personal_info.PersonalInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.updateParentInviteCode();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // The bits are read and cleared under the lock so that changes arriving during the pass
        // stay set for the next one, and the rest of the pass works only on this snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mivotec.study.bean.AccountBean account = mAccount;
        // account.phone
        String accountPhone = null;
        // account.nickname
        String accountNickname = null;
        // UrlUtils.buildUrl(account.headImageUrl)
        java.lang.String AccountHeadImageUrl = null;
        // account.parent_invite_code
        String accountParentInviteCode = null;
        // account.sign
        String accountSign = null;

        // 0x7d is every bit except the activity's 0x2, so a pass caused only by setActivity skips
        // all account reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The phone has no bit of its own: it is re-read only when the whole account changes
            // (0x1) or after invalidateAll (0x40).
            if ((dirtyFlags & 0x41L) != 0) {

                    if (account != null) {
                        // read account.phone
                        accountPhone = account.getPhone();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (account != null) {
                        // read account.nickname
                        accountNickname = account.getNickname();
                    }
            }
            // Example: after a head-image property change only 0x4 is set, and 0x4 & 0x45 is
            // non-zero, so the URL is read again and passed through UrlUtils.buildUrl; buildUrl is
            // also called when account is null, then with a null argument.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (account != null) {
                        // read account.headImageUrl
                        AccountHeadImageUrl = account.getHead_image_url();
                    }


                    // read UrlUtils.buildUrl(account.headImageUrl)
                    AccountHeadImageUrl = UrlUtils.buildUrl(AccountHeadImageUrl);
            }

            if ((dirtyFlags & 0x61L) != 0) {

                    if (account != null) {
                        // read account.parent_invite_code
                        accountParentInviteCode = account.getParent_invite_code();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (account != null) {
                        // read account.sign
                        accountSign = account.getSign();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only through invalidateAll's 0x40, so the listeners and the two texts from
            // StudyHelpers are set once per full invalidation, not on each account change.
            this.avatarRow.setOnClickListener(mCallback2);
            this.inviteRow.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setText(this.nicknameText, StudyHelpers.INSTANCE.getBindWeChatText());
            TextViewBindingAdapter.setText(this.inviteCodeText, StudyHelpers.INSTANCE.getRegionText());
        }
        if ((dirtyFlags & 0x45L) != 0) {
            common.util.JsonUtils.loadImage(this.mboundView2, AccountHeadImageUrl, 0f, getDrawableFromResource(this.mboundView2, 2131230819), getDrawableFromResource(this.mboundView2, 2131230819));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Each view update uses the same mask as the read above it, so a value is pushed only
            // in a pass that read it; with a null account the pushed values are null.
            TextViewBindingAdapter.setText(this.mboundView4, accountNickname);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, accountSign);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, accountPhone);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.signText, accountParentInviteCode);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): activity
        flag 2 (0x4L): account.headImageUrl
        flag 3 (0x8L): account.nickname
        flag 4 (0x10L): account.sign
        flag 5 (0x20L): account.parentInviteCode
        flag 6 (0x40L): null
    flag mapping end*/
}
