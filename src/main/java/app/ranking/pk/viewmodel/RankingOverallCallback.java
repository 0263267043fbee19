/*
 * Receives a ranking request's outcome and posts it to the owning RankingOverallModel: errors as a
 * BaseFailResponse with the server message, and successes as a BaseSuccessResponse after the
 * caller's own row is marked.
 */
package app.ranking.pk.viewmodel;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Rank;
import com.mivotec.study.net_api.response.RankingResponse;

public final class RankingOverallCallback implements ApiClient.Callback {

    public RankingOverallCallback(RankingOverallModel model) {
        this.model = model;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        String errMsg = errorMsg.getMsg();
        model.failures.liveData.postValue(new BaseFailResponse(errMsg));
    }

    @Override
    public void onSuccess(Object o) {
        RankingResponse data = (RankingResponse) o;
        int myRank = data.getMy_rank().getRank();
        // An own rank of 0 skips all marking. Otherwise, with an own rank of 3 for example, every
        // row ranked 3 gets me set and the response gets frontLine set, so tied ranks mark several
        // rows.
        if (myRank != 0) {
            data.setHasMyRanking(true);
            for (Rank rank : data.getRank_list()) {
                int rankRank = rank.getRank();
                if (rankRank == myRank) {
                    data.setFrontLine(true);
                    rank.setMe(true);
                }
            }
        }
                model.failures.liveData.postValue(new BaseSuccessResponse(data));
    }

    public final RankingOverallModel model;
}
