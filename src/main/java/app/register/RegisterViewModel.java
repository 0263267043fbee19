/*
 * Gives the register screen two holders: RegisterAccountCallback fills `failures` with AccountBean
 * outcomes, and RegisterWeChatCallback fills `secondaryResponses` with WeChatBindPhoneResponse
 * outcomes.
 */
package app.register;

import android.app.Application;

import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.WeChatBindPhoneResponse;

import app.viewmodel.DualViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel extends DualViewModel<AccountBean, WeChatBindPhoneResponse> {
    public RegisterViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
