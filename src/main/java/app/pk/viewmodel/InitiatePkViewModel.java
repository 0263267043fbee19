package app.pk.viewmodel;

import android.app.Application;

import com.mivotec.study.net_api.response.InitiatePKResponse;
import com.mivotec.study.net_api.response.PkProcessResponse;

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

}
