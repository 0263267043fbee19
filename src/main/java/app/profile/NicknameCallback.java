/*
 * Handles the reply to a nickname change. The nickname echoed in the returned AccountBean is
 * written to both AccountManager copies before the second result slot is told of success, so
 * observers that read the account then see the new name. Errors post the server message to that
 * slot.
 */
package app.profile;

import app.account.AccountManager;
import app.api.ApiClient;
import app.viewmodel.DualViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

/**
 * 更新昵称
 */

public final class NicknameCallback implements ApiClient.Callback {
    @Override
    public void onError2(ErrorMsg errorMsg) {
        DualViewModel dualViewModel = viewModel;
        String msg = errorMsg.getMsg();
        dualViewModel.secondResult.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(Object object) {
        AccountBean res = (AccountBean) object;

        AccountManager accountManager = AccountManager.getInstance();
        String nickname = res.getNickname();
        // The store and the cached account are set to the same value, so the two stay in step.
        accountManager.store.setNickname(nickname);
        accountManager.cachedAccount.setNickname(nickname);

        DualViewModel viewModel1 = viewModel;
        String msg = "";
        viewModel1.secondResult.liveData.setValue(new BaseSuccessResponse<>(msg));
    }

    public final RegionViewModel viewModel;

    public NicknameCallback(RegionViewModel regionViewModel) {
        this.viewModel = regionViewModel;
    }
}
