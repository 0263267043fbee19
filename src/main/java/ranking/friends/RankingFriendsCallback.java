/*
 * Handles a ranking request's outcome for RankingFriendsModel. Errors are posted as a
 * BaseFailResponse, and the response is posted as a BaseSuccessResponse after the signed-in user's
 * row is flagged.
 */
package ranking.friends;

import app.account.AccountManager;
import app.api.ApiClient;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Rank;
import com.mivotec.study.net_api.response.RankingResponse;

public final class RankingFriendsCallback implements ApiClient.Callback {

    public RankingFriendsCallback(RankingFriendsModel model) {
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
        // hasMyRanking depends only on the own rank being non-zero; the row marking below is
        // separate and matches on the account's user id instead.
        if (myRank != 0) {
            data.setHasMyRanking(true);
        }
        String userid = AccountManager.getInstance().getUserid();
        // An empty user id skips marking. Otherwise every row whose user_uuid equals it gets me
        // set and the response gets frontLine set.
        if (userid.length() > 0) {
            for (Rank rank : data.getRank_list()) {
                if (userid.equals(rank.getUser_uuid())) {
                    data.setFrontLine(true);
                    rank.setMe(true);
                }
            }
        }
                model.failures.liveData.postValue(new BaseSuccessResponse(data));
    }

    public final RankingFriendsModel model;
}
