/*
 * Persists the logged-in account as separate keys in the key-value store reached through
 * MmkvStore.getInstance().store, one key per AccountBean field. saveAccount spreads a bean across
 * the keys and getAccount rebuilds a fresh bean from them, returning null unless a non-empty token
 * is stored. isLoggedIn builds on that check. clear writes empty strings, zeros and false over
 * every key instead of removing the keys, so a cleared store reads as logged out. The two yes/no
 * fields arrive as ints but are stored as booleans, and getAccount turns them back into 1 or 0.
 */
package app.account;

import android.text.TextUtils;

import com.mivotec.study.bean.AccountBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.MmkvStore;

import kotlin.jvm.internal.Intrinsics;

public final class MmkvAccountStore implements AccountStore {

    /**
     * Overwrites each field with its empty default rather than deleting keys; because the token
     * becomes an empty string, getAccount afterwards returns null and isLoggedIn returns false.
     */
    public final void clear() {
        this.setToken("");
        this.setNickname("");
        this.setAvatar("");
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        // Sex, level, coin and novice level have no setters here, so they are written straight to
        // the store under their keys.
        mmkvStore.store.putInt("sex", 0);
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        mmkvStore.store.putInt("level", 0);
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        mmkvStore.store.putInt("coin", 0);
        this.setInviteCode("");
        this.setParentInviteCode("");
        this.setSign("");
        setPhone("");
        this.setProvince("");
        this.setCity("");
        this.setBindWechat(0);
        this.setNorteRaIsShow(0);
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        mmkvStore.store.putInt("novice_level", 0);
        this.setCurrentMedalName("");
        this.setUserid("");
    }

    /**
     * Copies every bean field into its own key, writing the same keys that getAccount reads back.
     */
    public final void saveAccount(@NotNull AccountBean account) {
        // A null bean goes to checkNotNullParameter, which throws, so nothing is written in that
        // case.
        if (account != null) {
            this.setToken(account.getToken());
            this.setNickname(account.getNickname());
            // The bean's head image URL is stored under the avatar key.
            this.setAvatar(account.getHead_image_url());
            int value = account.getSex();
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putInt("sex", value);
            value = account.getLevel();
            mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putInt("level", value);
            value = account.getCoin();
            mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putInt("coin", value);
            this.setInviteCode(account.getInvite_code());
            this.setParentInviteCode(account.getParent_invite_code());
            this.setSign(account.getSign());
            // Each string setter called here throws if the bean returns null for its field, so a
            // partly filled bean may leave only the earlier keys updated.
            setPhone(account.getPhone());
            this.setProvince(account.getProvince());
            this.setCity(account.getCity());
            // Only the value 1 is kept as true, so for example a bind_wechat of 2 is stored as
            // false and comes back from getAccount as 0.
            this.setBindWechat(account.getBind_wechat());
            this.setNorteRaIsShow(account.getNovice_test_is_show());
            value = account.getNovice_level();
            mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putInt("novice_level", value);
            this.setCurrentMedalName(account.getCurrent_medal_name());
            this.setUserid(account.getUserid());
        } else {
            Intrinsics.checkNotNullParameter(account, "account");
        }
    }

    /**
     * Logged in means that a non-empty token is stored; anything else saved without a token does
     * not count.
     */
    public final boolean isLoggedIn() {
        return this.getAccount() != null;
    }

    /**
     * Builds a new bean on each call, so changes made to a returned bean never reach the store.
     */
    @Nullable
    public final AccountBean getAccount() {
        // An empty token, including a token cleared by clear, ends the lookup here and reports no
        // account.
        if (TextUtils.isEmpty(this.getToken())) return null;
        AccountBean account = new AccountBean();
        account.setToken(this.getToken());
        account.setNickname(this.getNickname());
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        // Avatar, invite code, phone and medal name have no getters in this class, so they are
        // read directly with an empty-string default.
        String value = mmkvStore.store.getString("avatar", "");
        // The null check keeps the non-null contract of the bean setter; the throw runs only if
        // getString returns null despite the default.
        if (value == null) {
            Intrinsics.throwNpe();
        }
        account.setHead_image_url(value);
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        account.setSex(mmkvStore.store.getInt("sex", 0));
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        account.setLevel(mmkvStore.store.getInt("level", 0));
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        account.setCoin(mmkvStore.store.getInt("coin", 0));
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        value = mmkvStore.store.getString("invite_code", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }
        account.setInvite_code(value);
        account.setParent_invite_code(this.getParentInviteCode());
        account.setSign(this.getSign());
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        value = mmkvStore.store.getString("mobile", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }
        account.setPhone(value);
        // getProvince and getCity never return null, so String.valueOf just passes their string
        // through.
        account.setProvince(String.valueOf(this.getProvince()));
        account.setCity(String.valueOf(this.getCity()));
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        byte bindWechat;
        // The stored boolean becomes 1 for true and 0 for false, undoing the int-to-boolean
        // mapping in setBindWechat.
        if (mmkvStore.store.getBoolean("bind_wechat", false)) {
            bindWechat = (byte) 1;
        } else {
            bindWechat = (byte) 0;
        }

        account.setBind_wechat(bindWechat);
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        byte norteRaIsShow;
        if (mmkvStore.store.getBoolean("novice_test_is_show", false)) {
            norteRaIsShow = (byte) 1;
        } else {
            norteRaIsShow = (byte) 0;
        }

        account.setNovice_test_is_show(norteRaIsShow);
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        // Missing numeric keys default to 0, which matches the values clear writes.
        account.setNovice_level(mmkvStore.store.getInt("novice_level", 0));
        mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        value = mmkvStore.store.getString("current_medal_name", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }

        account.setCurrent_medal_name(value);
        // The user id is read last; a missing key yields an empty string, not null.
        account.setUserid(String.valueOf(this.getUserid()));
        return account;
    }

    /**
     * Each string getter returns an empty string when its key is missing.
     */
    public final String getUserid() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        String value = mmkvStore.store.getString("userid", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

    /**
     * Each string setter stores the value only when it is not null; otherwise
     * checkNotNullParameter throws and the key keeps its old value.
     */
    public final void setUserid (@NotNull String userid) {
        if (userid != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("userid", userid);
        } else {
            Intrinsics.checkNotNullParameter(userid, "userid");
        }
    }


    public final String getToken() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        String value = mmkvStore.store.getString("token", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

    public final void setToken(@NotNull String token) {
        if (token != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("token", token);
        } else {
            Intrinsics.checkNotNullParameter(token, "token");
        }
    }

    public final String getNickname() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        String value = mmkvStore.store.getString("nickName", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

    public final void setNickname(@NotNull String nickname) {
        if (nickname != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("nickName", nickname);
        } else {
            Intrinsics.checkNotNullParameter(nickname, "nickname");
        }
    }

    public void setInviteCode(@NotNull String inviteCode) {
        if (inviteCode != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("invite_code", inviteCode);
        } else {
            Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        }
    }

    public final String getParentInviteCode() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        String value = mmkvStore.store.getString("parent_invite_code", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

    public final void setParentInviteCode(@NotNull String parentInviteCode) {
        if (parentInviteCode != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("parent_invite_code", parentInviteCode);
        } else {
            Intrinsics.checkNotNullParameter(parentInviteCode, "parentInviteCode");
        }
    }

    public final String getSign() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        String value = mmkvStore.store.getString("signature", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }


    public final void setSign(@NotNull String sign) {
        if (sign != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("signature", sign);
        } else {
            // The name passed to the null check is the storage key, not the parameter name, so
            // only the error message is affected.
            Intrinsics.checkNotNullParameter(sign, "signature");
        }
    }

    public void setPhone(@NotNull String phone) {
        if (phone != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("mobile", phone);
        } else {
            Intrinsics.checkNotNullParameter(phone, "mobile");
        }
    }

    public final void setAvatar(@NotNull String avatar) {
        if (avatar != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("avatar", avatar);
        } else {
            Intrinsics.checkNotNullParameter(avatar, "avatar");
        }
    }

    public final int getLevel() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        return mmkvStore.store.getInt("level", 0);
    }

    public final int getCoin() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        return mmkvStore.store.getInt("coin", 0);
    }

    public final String getCity() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        String value = mmkvStore.store.getString("city", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

    public final void setCity(@NotNull String city) {
        if (city != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("city", city);
        } else {
            Intrinsics.checkNotNullParameter(city, "city");
        }
    }

    public final String getProvince() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        // The province key starts with a capital letter, and setProvince and getAccount must use
        // the same spelling to find the value.
        String value = mmkvStore.store.getString("Province", "");
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

    public final void setProvince(@NotNull String province) {
        if (province != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("Province", province);
        } else {
            Intrinsics.checkNotNullParameter(province, "province");
        }
    }

    /**
     * Returns false when the key was never written.
     */
    public final boolean isBindWechat() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        return mmkvStore.store.getBoolean("bind_wechat", false);
    }

    public final void setBindWechat(int isBindWechat) {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        // Any value other than 1 is stored as false.
        mmkvStore.store.putBoolean("bind_wechat", isBindWechat == 1);
    }

    public final boolean isNorteRaShow() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        return mmkvStore.store.getBoolean("novice_test_is_show", false);
    }

    public final void setNorteRaIsShow(int norteRaIsShow) {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        // As with the bind flag, only 1 becomes true.
        mmkvStore.store.putBoolean("novice_test_is_show", norteRaIsShow == 1);
    }

    public final void setCurrentMedalName(@NotNull String currentMedalName) {
        if (currentMedalName != null) {
            MmkvStore mmkvStore = MmkvStore.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
            mmkvStore.store.putString("current_medal_name", currentMedalName);
        } else {
            Intrinsics.checkNotNullParameter(currentMedalName, "currentMedalName");
        }
    }
}
