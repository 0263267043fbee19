/*
 * Publishes ranking results for RankingTabModel: errors as a BaseFailResponse with the server
 * message, and successes as a BaseSuccessResponse after the caller's own row is flagged.
 */
package ranking.tabs.data;

import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Rank;
import com.mivotec.study.net_api.response.RankingResponse;

public final class RankingTabCallback implements ApiClient.Callback {

    public RankingTabCallback(RankingTabModel model) {
        this.model = model;
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        String errMsg = errorMsg.getMsg();
        model.failures.liveData.postValue(new BaseFailResponse(errMsg));
    }

    @Override
    public void onSuccess(Object o) {
        // The raw callback receives Object; a payload that is not a RankingResponse throws
        // ClassCastException here.
        RankingResponse data = (RankingResponse) o;
        int myRank = data.getMy_rank().getRank();
        // Rows are matched by rank number, not by user: an own rank of 5 marks each row ranked 5
        // and sets frontLine, while an own rank of 0 leaves everything unmarked.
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

    public final RankingTabModel model;
}
