/*
 * Defines the account persistence contract that AccountManager implements as a caching facade and
 * MmkvAccountStore implements over key-value storage.
 */
package app.account;

import com.mivotec.study.bean.AccountBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountStore {
    void clear();

    boolean isLoggedIn();

    /**
     * Null means no account is stored; in the MMKV version this is the case when the token is
     * empty.
     */
    @Nullable
    AccountBean getAccount();

    void saveAccount(@NotNull AccountBean account);

    String getUserid();

    String getToken();

    String getNickname();

    int getLevel();

    int getCoin();

    String getCity();

    String getProvince();

    boolean isBindWechat();

    boolean isNorteRaShow();

    String getParentInviteCode();

    String getSign();


    /**
     * The two flag setters take ints even though the matching getters return booleans;
     * implementations decide how the int maps to true.
     */
    void setBindWechat(int bindWechat);

    void setNorteRaIsShow(int isShow);

    void setParentInviteCode(String parentInviteCode);

    void setNickname(String nickname);

    void setSign(String sign);

    void setCity(String city);

    void setProvince(String province);

    void setAvatar(String avatar);
}
