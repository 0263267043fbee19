/*
 * View model for RankingResponse results: getRankingList enqueues the contest ranking request with
 * a new RankingFriendsCallback, which posts each outcome, error or success, to this model's
 * failures.liveData.
 */
package ranking.friends;

import android.app.Application;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import com.mivotec.study.net_api.response.RankingResponse;

/**排行界面*/
public final class RankingFriendsModel extends BaseViewModel<RankingResponse> {

    public RankingFriendsModel(Application app) {
        super(app);
    }

    /** Contest (talent) ranking (rank/competitionRank). */
    public void getRankingList() {
        ApiClient.instance.enqueue(ApiClient.instance.apiService.getContestRanking(), new RankingFriendsCallback(this), true);
    }
}
