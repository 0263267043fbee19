/*
 * Requests PK or composite-test rankings and routes each response through a new RankingTabCallback
 * into this model's failures.liveData, so both requests share one stream and results do not say
 * which request produced them.
 */
package ranking.tabs.data;

import android.app.Application;

import app.api.ApiClient;
import app.viewmodel.BaseViewModel;

import com.mivotec.study.net_api.response.RankingResponse;

/**排行界面*/
public final class RankingTabModel extends BaseViewModel<RankingResponse> {

    public RankingTabModel(Application app) {

        super(app);
    }

    /** PK ranking of one difficulty (rank/pkRank). */
    public void getRanking(int difficulty) {
        // The difficulty goes out as the single "type" entry of the request body.
        ApiClient.instance.enqueue(ApiClient.instance.apiService.getPkRanking(ApiClient.toJsonBody(java.util.Collections.singletonMap("type", difficulty))), new RankingTabCallback(this), true);
    }

    /** Composite-test ranking of one level (rank/synthesizeRank). */
    public void getRankingList(int difficultyLevel) {
        // Here the level is sent under "difficulty_level" to a different endpoint.
        ApiClient.instance.enqueue(ApiClient.instance.apiService.getSynthesizeRanking(ApiClient.toJsonBody(java.util.Collections.singletonMap("difficulty_level", difficultyLevel))), new RankingTabCallback(this), true);
    }
}
