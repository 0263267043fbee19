package ranking.friends;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import com.mivotec.study.net_api.response.RankingResponse;

/**排行界面*/
public final class RankingFriendsModel extends BaseViewModel<RankingResponse> {

    /**
     * Holds the RankingResponse results that RankingFriendsCallback delivers. It has no loading
     * logic.
     */
    public RankingFriendsModel(Application app) {
        super(app);
    }
}
