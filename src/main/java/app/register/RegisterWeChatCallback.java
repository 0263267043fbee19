/*
 * Handles the WeChat sign-in reply for RegisterViewModel. If getUser_exists() equals 1, the user
 * info is saved through AccountManager and AppInitializer is notified. The whole response is then
 * posted as a BaseSuccessResponse, and errors post a BaseFailResponse, both to
 * `secondaryResponses`.
 */
package app.register;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.WeChatBindPhoneResponse;

import app.account.AccountManager;
import app.api.ApiClient;
import app.base.response.ResponseLiveDataHolder;
import app.startup.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterWeChatCallback implements ApiClient.Callback<WeChatBindPhoneResponse> {

    public final RegisterViewModel viewModel;

    public RegisterWeChatCallback(RegisterViewModel registerViewModel) {
        this.viewModel = registerViewModel;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        String msg = errorMsg.getMsg();
        ResponseLiveDataHolder holder = this.viewModel.secondaryResponses;
        holder.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(WeChatBindPhoneResponse weChatBindPhoneResponse) {
        if (weChatBindPhoneResponse == null) {
            Intrinsics.checkNotNullParameter(weChatBindPhoneResponse, "weChatBindPhoneResponse");
            throw null;
        } else if (weChatBindPhoneResponse.getUser_exists() == 1) {
            AccountManager.getInstance().saveAccount(weChatBindPhoneResponse.getUser_info());
            AppInitializer.getInstance().onAccountChanged(weChatBindPhoneResponse.getUser_info());
        }
        // Posting after the optional save means an observer that sees a flag of 1 can rely on the
        // account already being stored.
        ResponseLiveDataHolder holder = this.viewModel.secondaryResponses;
        holder.liveData.setValue(new BaseSuccessResponse<>(weChatBindPhoneResponse));
    }
}
