/*
 * Handles the reply to a profile change that sets the avatar. On success, the head image URL from
 * the returned AccountBean is written into both AccountManager copies, and then the view model's
 * first result slot is told of success. On failure, the server message goes to that same slot.
 */
package app.profile;

import app.account.AccountManager;
import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

/**
 * 更新头像
 */

public final class AvatarCallback implements ApiClient.Callback {
    @Override
    public void onError2(ErrorMsg errorMsg) {
        BaseViewModel baseViewModel = viewModel;
        String msg = errorMsg.getMsg();
        baseViewModel.firstResult.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(Object object) {
        // The cast expects an AccountBean reply, which is the body that modifyUserInfo sends back
        // for AvatarUrlConsumer's request.
        AccountBean res = (AccountBean) object;

        AccountManager accountManager = AccountManager.getInstance();
        String head_image_url = res.getHead_image_url();
        // The store and the cached account get the same URL, so the two copies stay in step.
        accountManager.store.setAvatar(head_image_url);
        accountManager.cachedAccount.setHead_image_url(head_image_url);

        BaseViewModel baseViewModel = viewModel;
        String msg = "";
        baseViewModel.firstResult.liveData.setValue(new BaseSuccessResponse<>(msg));
    }

    public final RegionViewModel viewModel;

    public AvatarCallback(RegionViewModel regionViewModel) {
        this.viewModel = regionViewModel;
    }
}
