/*
 * View model whose response holder receives the AccountBean outcomes that BindAccountCallback
 * posts; it declares no state of its own.
 */
package app.account.bind;

import android.app.Application;

import com.mivotec.study.bean.AccountBean;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BindAccountViewModel extends BaseViewModel<AccountBean> {
    public BindAccountViewModel(Application application) {
        super(application);
        // super(application) runs first, so the base class has already received the argument when
        // this check throws on null.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
