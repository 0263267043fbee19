/*
 * View model whose LiveData carries RankingResponse results; RankingOverallCallback posts both
 * errors and successes into its failures.liveData.
 */
package app.ranking.pk.viewmodel;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import com.mivotec.study.net_api.response.RankingResponse;

/**排行界面*/
public final class RankingOverallModel extends BaseViewModel<RankingResponse> {

    public RankingOverallModel(Application app) {
        super(app);
    }
}
