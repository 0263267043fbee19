/*
 * Handles the reply to a province and city change. The success path stores the province and city
 * this callback was built with in both AccountManager copies, with no field read from the reply
 * body, and then signals the fifth result slot. Failures post the server message to that slot.
 */
package app.profile;

import app.account.AccountManager;
import app.api.ApiClient;
import app.viewmodel.QuintViewModel;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.net_api.response.ErrorMsg;

/**
 * 更新省市
 */

public final class RegionCallback implements ApiClient.Callback {
    @Override
    public void onError2(ErrorMsg errorMsg) {
        QuintViewModel quintViewModel = viewModel;
        String msg = errorMsg.getMsg();
        quintViewModel.fifthResult.liveData.setValue(new BaseFailResponse<>(msg));
    }

    @Override
    public void onSuccess(Object object) {
        AccountBean res = (AccountBean) object;

        AccountManager accountManager = AccountManager.getInstance();
        accountManager.store.setProvince(province);
        accountManager.cachedAccount.setProvince(province);

        accountManager = AccountManager.getInstance();
        accountManager.store.setCity(city);
        accountManager.cachedAccount.setCity(city);

        RegionViewModel viewModel1 = viewModel;
        String msg = "";
        // The same object is reached through its QuintViewModel type to get at fifthResult.
        QuintViewModel quintViewModel = viewModel1;
        quintViewModel.fifthResult.liveData.setValue(new BaseSuccessResponse<>(msg));
    }

    public final RegionViewModel viewModel;
    /**
     * These are held until the reply arrives, because onSuccess writes these values rather than
     * values taken from the server.
     */
    public final String province;
    public final String city;

    public RegionCallback(RegionViewModel regionViewModel, String province, String city) {
        this.viewModel = regionViewModel;
        this.province = province;
        this.city = city;
    }
}
