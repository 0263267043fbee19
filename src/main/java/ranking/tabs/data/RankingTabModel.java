package ranking.tabs.data;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import com.mivotec.study.net_api.response.RankingResponse;

/**排行界面*/
public final class RankingTabModel extends BaseViewModel<RankingResponse> {

    /**
     * Holds the RankingResponse results that RankingTabCallback delivers. It has no loading logic.
     */
    public RankingTabModel(Application app) {

        super(app);
    }
}
