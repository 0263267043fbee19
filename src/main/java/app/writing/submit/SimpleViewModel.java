/*
 * Concrete BaseViewModel whose resultHolder receives the message-and-code failures and the
 * successes posted by SimpleCallback.
 */
package app.writing.submit;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleViewModel extends BaseViewModel<Object> {
    public SimpleViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
