/*
 * ViewModel holding one AccountBean; AccountCallback fills its inherited live data with the
 * request result.
 */
package app.mine.account;

import android.app.Application;

import com.mivotec.study.bean.AccountBean;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLoader extends BaseViewModel<AccountBean> {

    public AccountLoader(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
