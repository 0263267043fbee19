/*
 * Keeps one shared account facade that answers reads from an in-memory AccountBean and falls back
 * to a persistent AccountStore, here an MmkvAccountStore, when nothing is cached. getAccount fills
 * the cache from the store on a miss. saveAccount and the setters write to the store first and
 * then to the cached bean, and clear empties both. Callers reach it through getInstance, whose
 * constructor loads the cache on first use.
 */
package app.account;

import com.mivotec.study.bean.AccountBean;

public class AccountManager implements AccountStore {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile AccountManager instance;

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, makes
     * sure two racing first callers create only one manager.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public AccountStore store;
    public AccountBean cachedAccount;

    /**
     * The store must be assigned before getAccount runs, because on a cache miss getAccount reads
     * from it; with no saved token the cache stays null.
     */
    public AccountManager() {
        store = new MmkvAccountStore();
        cachedAccount = this.getAccount();
    }

    @Override
    public boolean isLoggedIn() {
        // Always asks the store rather than the cache, so the answer follows the persisted token.
        return store.isLoggedIn();
    }

    @Override
    public String getUserid() {
        // Each getter below prefers the cached bean and reads its single key from the store only
        // when no account is cached.
        if (cachedAccount != null) {
            return cachedAccount.getUserid();
        }
        return store.getUserid();
    }

    @Override
    public String getToken() {
        if (cachedAccount != null) {
            return cachedAccount.getToken();
        }
        return store.getToken();
    }

    @Override
    public String getNickname() {
        if (cachedAccount != null) {
            return cachedAccount.getNickname();
        }
        return store.getNickname();
    }

    @Override
    public int getCoin() {
        if (cachedAccount != null) {
            return cachedAccount.getCoin();
        }
        return store.getCoin();
    }

    @Override
    public int getLevel() {
        if (cachedAccount != null) {
            return cachedAccount.getLevel();
        }
        return store.getLevel();
    }

    @Override
    public String getCity() {
        if (cachedAccount != null) {
            return cachedAccount.getCity();
        }
        return store.getCity();
    }

    @Override
    public String getProvince() {
        if (cachedAccount != null) {
            return cachedAccount.getProvince();
        }
        return store.getProvince();
    }

    @Override
    public boolean isBindWechat() {
        if (cachedAccount != null) {
            // The bean holds the flag as an int and only 1 counts as bound, so 0 or 2 both give
            // false, the same rule the store uses when it persists the flag.
            return cachedAccount.getBind_wechat() == 1;
        }
        return store.isBindWechat();
    }

    @Override
    public boolean isNorteRaShow() {
        if (cachedAccount != null) {
            return cachedAccount.getNovice_test_is_show() == 1;
        }
        return store.isNorteRaShow();
    }

    @Override
    public String getParentInviteCode() {
        if (cachedAccount != null) {
            return cachedAccount.getParent_invite_code();
        }
        return store.getParentInviteCode();
    }

    @Override
    public String getSign() {
        if (cachedAccount != null) {
            return cachedAccount.getSign();
        }
        return store.getSign();
    }

    @Override
    public AccountBean getAccount() {
        // A null from the store is not cached, so while no token is saved every call reads the
        // store again.
        if (cachedAccount != null) {
            return cachedAccount;
        }
        AccountBean account = store.getAccount();
        cachedAccount = account;
        return account;
    }

    @Override
    public void saveAccount(AccountBean account) {
        // Persists first, then caches the caller's own bean object, so later changes to that
        // object show up in cached reads.
        store.saveAccount(account);
        this.cachedAccount = account;
    }

    @Override
    public void setBindWechat(int bindWechat) {
        // Each setter writes through to the store and then mirrors the value into the cached bean,
        // so it expects an account to be cached already, for example after saveAccount.
        store.setBindWechat(bindWechat);
        cachedAccount.setBind_wechat(bindWechat);
    }

    @Override
    public void setNorteRaIsShow(int isShow) {
        store.setNorteRaIsShow(isShow);
        cachedAccount.setNovice_test_is_show(isShow);
    }

    @Override
    public void setParentInviteCode(String parentInviteCode) {
        store.setParentInviteCode(parentInviteCode);
        cachedAccount.setParent_invite_code(parentInviteCode);
    }

    @Override
    public void setNickname(String nickname) {
        store.setNickname(nickname);
        cachedAccount.setNickname(nickname);
    }

    @Override
    public void setSign(String sign) {
        store.setSign(sign);
        cachedAccount.setSign(sign);
    }

    @Override
    public void setCity(String city) {
        store.setCity(city);
        cachedAccount.setCity(city);
    }

    @Override
    public void setProvince(String province) {
        store.setProvince(province);
        cachedAccount.setProvince(province);
    }

    @Override
    public void setAvatar(String avatar) {
        store.setAvatar(avatar);
        cachedAccount.setHead_image_url(avatar);
    }

    @Override
    public void clear() {
        // With the cache reset, the next getAccount reloads from the cleared store, whose empty
        // token makes it report no account.
        store.clear();
        cachedAccount = null;
    }

}
