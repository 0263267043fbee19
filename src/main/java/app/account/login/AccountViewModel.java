/*
 * View model whose inherited responseData carries AccountBean results, posted by
 * AccountLoginCallback on success or failure.
 */
package app.account.login;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import com.mivotec.study.bean.AccountBean;

public final class AccountViewModel extends BaseViewModel<AccountBean> {

    public AccountViewModel(Application application) {
        super(application);
    }
}
