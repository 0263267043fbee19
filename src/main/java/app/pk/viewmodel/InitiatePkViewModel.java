package app.pk.viewmodel;

import android.app.Application;

import com.mivotec.study.net_api.response.InitiatePKResponse;
import com.mivotec.study.net_api.response.PkProcessResponse;

import app.api.ApiClient;
import app.viewmodel.TripleViewModel;

import java.util.List;

/**
 * pk 信息viewModel
 */
public final class InitiatePkViewModel extends TripleViewModel<InitiatePKResponse, List<? extends PkProcessResponse>, List<? extends PkProcessResponse>> {
    /**
     * data holds the initiate response. secondData and thirdData hold the two process lists,
     * filled by PkListCallback and PkProcessListCallback.
     */
    public InitiatePkViewModel(Application application) {
        super(application);
    }

    /** Fetches the PK rules in advance, into thirdData. */
    public final void requestList() {
        ApiClient.instance.enqueue(ApiClient.instance.apiService.getPkRules(), new PkProcessListCallback(this), false);
    }

    /** Fetches the PK rules for the rules dialog, into secondData. */
    public final void requestPkList() {
        ApiClient.instance.enqueue(ApiClient.instance.apiService.getPkRules(), new PkListCallback(this), false);
    }

}
