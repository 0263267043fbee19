/*
 * View model typed on Object, so AccountInfoCallback can post any response body into its holder.
 */
package app.account.info;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoViewModel extends BaseViewModel<Object> {
    public AccountInfoViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
