/*
 * Handles the reply to a WeChat bind request. On success, the bind flag is set to 1 in both
 * AccountManager copies and the returned AccountBean itself goes to the seventh result slot. On
 * failure, only the server message reaches that slot.
 */
package app.profile;

import app.account.AccountManager;
import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

/**
 * 绑定微信
 */

public final class BindWechatCallback implements ApiClient.Callback {
    @Override
    public void onError2(ErrorMsg errorMsg) {
        RegionViewModel regionViewModel = viewModel;
        String msg = errorMsg.getMsg();
        regionViewModel.seventhResult.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(Object object) {
        RegionViewModel regionViewModel = viewModel;
        AccountBean res = (AccountBean) object;

        AccountManager accountManager = AccountManager.getInstance();
        // The flag comes from the constant 1 and is not read from the reply, so any successful
        // reply marks the account as bound.
        accountManager.store.setBindWechat(1);
        accountManager.cachedAccount.setBind_wechat(1);

        RegionViewModel viewModel1 = regionViewModel;
        viewModel1.seventhResult.liveData.setValue(new BaseSuccessResponse<>(res));
    }

    public final RegionViewModel viewModel;

    public BindWechatCallback(RegionViewModel regionViewModel) {
        this.viewModel = regionViewModel;
    }
}
