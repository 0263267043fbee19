/*
 * Handles the reply to setting the parent invite code. The code returned by the server is stored
 * in both AccountManager copies, and then the sixth result slot gets a success. A failure sends
 * the server message to that slot instead.
 */
package app.profile;

import app.account.AccountManager;
import app.api.ApiClient;
import app.viewmodel.SextViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

/**
 * 更新邀请码
 */

public final class InviteCodeCallback implements ApiClient.Callback {
    @Override
    public void onError2(ErrorMsg errorMsg) {
        SextViewModel sextViewModel = viewModel;
        String msg = errorMsg.getMsg();
        sextViewModel.sixthResult.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(Object object) {
        SextViewModel sextViewModel = viewModel;
        // The cast expects an AccountBean reply; any other type throws ClassCastException before
        // any account state changes.
        AccountBean res = (AccountBean) object;

        AccountManager accountManager = AccountManager.getInstance();
        String parent_invite_code = res.getParent_invite_code();
        accountManager.store.setParentInviteCode(parent_invite_code);
        accountManager.cachedAccount.setParent_invite_code(parent_invite_code);

        String msg = "";
        SextViewModel viewModel1 = sextViewModel;
        viewModel1.sixthResult.liveData.setValue(new BaseSuccessResponse<>(msg));
    }

    public final RegionViewModel viewModel;

    public InviteCodeCallback(RegionViewModel regionViewModel) {
        this.viewModel = regionViewModel;
    }
}
