/*
 * Pairs two result streams: LoginAccountCallback posts AccountBean outcomes to `failures`, and
 * WeChatBindCallback posts WeChatBindPhoneResponse outcomes to `secondaryResponses`.
 */
package app.login.wechat;

import android.app.Application;

import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.WeChatBindPhoneResponse;

import app.viewmodel.DualViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatBindViewModel extends DualViewModel<AccountBean, WeChatBindPhoneResponse> {
    public WeChatBindViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
