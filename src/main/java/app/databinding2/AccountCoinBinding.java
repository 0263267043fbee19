/*
 * Binds a layout that shows a coin count under a topbar and holder view. The constructor maps the
 * inflated views into a six-slot array, passes the holder, topbar and title views to the base, and
 * calls invalidateAll. The library then runs executeBindings, which reads the coin count from the
 * AccountManager singleton and writes it into coinText. dirtyFlags is shared between the
 * invalidate, pending-check and execute steps, always under the object lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.bean.AccountBean;

import app.account.AccountManager;

public class AccountCoinBinding extends HolderTopbarBaseBinding  {

    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;

    public final TextView coinText;
    public final LinearLayout secondaryLayout;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362317, 3);
        viewIds.put(2131361999, 4);
        viewIds.put(2131362342, 5);
    }
    public AccountCoinBinding(DataBindingComponent binderComponent, View root) {
        // mapBindings fills six slots. Slots 0 to 2 have no entry in viewIds and are found by
        // their binding tags; slots 3 to 5 are the views whose ids are listed in viewIds.
        this(binderComponent, root, mapBindings(binderComponent, root, 6, null, viewIds));
    }
    private AccountCoinBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        super(binderComponent, root, 0,
                (HolderView) bindings[4],
                (Topbar) bindings[3],
                (TextView) bindings[5]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.coinText = ((TextView) bindings[1]);
        this.coinText.setTag(null);
        this.secondaryLayout = ((LinearLayout) bindings[2]);
        this.secondaryLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during the
        // update marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int coin = 0;
        String coinString = null;
        long changedFlags = dirtyFlags & 1L;
        if (changedFlags != 0) {
            AccountManager accountManager = AccountManager.getInstance();
            if (accountManager != null) {
                // without a cached account the stored coin count is shown
                AccountBean cachedAccount = accountManager.cachedAccount;
                coin = cachedAccount != null ? cachedAccount.getCoin() : accountManager.store.getCoin();
            }
            // If AccountManager.getInstance() returns null, the count stays 0 and the text becomes
            // "0"; a cached account with 120 coins gives "120".
            coinString = String.valueOf(coin);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.coinText, coinString);
        }
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. invalidateAll sets bit 1 and
     * executeBindings clears every bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
