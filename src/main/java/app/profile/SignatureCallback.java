/*
 * Handles the reply to a signature change. The sign field from the returned AccountBean is written
 * to both AccountManager copies, and then the third result slot gets a success. Errors put the
 * server message in that slot instead.
 */
package app.profile;

import app.account.AccountManager;
import app.api.ApiClient;
import app.viewmodel.TripleViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

/**
 * 更新签名
 */

public final class SignatureCallback implements ApiClient.Callback {
    @Override
    public void onError2(ErrorMsg errorMsg) {
        TripleViewModel tripleViewModel = viewModel;
        String msg = errorMsg.getMsg();
        tripleViewModel.thirdResult.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(Object object) {
        AccountBean res = (AccountBean) object;

        AccountManager accountManager = AccountManager.getInstance();
        String sign = res.getSign();
        accountManager.store.setSign(sign);
        accountManager.cachedAccount.setSign(sign);

        // Success is posted after both account copies hold the new signature, so an observer that
        // reads AccountManager on success sees it.
        TripleViewModel viewModel1 = viewModel;
        String msg = "";
        viewModel1.thirdResult.liveData.setValue(new BaseSuccessResponse<>(msg));
    }

    public final RegionViewModel viewModel;

    public SignatureCallback(RegionViewModel regionViewModel) {
        this.viewModel = regionViewModel;
    }
}
