/*
 * Shows the talent ranking list, with its holder view, background image and recycler view taken
 * from a HolderRecyclerBinding. Every personal-rank getter returns null, so only the list, holder
 * and background come from this layout. setCallbacks stores the success and failure handlers and
 * then asks a RankingFriendsModel to load the list. The observer that initListener attaches to
 * failures.liveData passes each result to whichever handlers are stored at that moment. Likes are
 * sent directly through ZMApiUtils, and sharing is handed to the hosting
 * RankList4TalentedActivity.
 */
package app.ranking.talented

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient as ZMApiUtils
import app.base.response.ResponseObserver
import app.databinding2.HolderRecyclerBinding
import app.databinding2.IconBindingBase
import app.network2.ErrorInfo
import ranking.friends.RankingFriendsModel
import com.mellaro.holderview.HolderView
import com.mivotec.study.R
import com.mivotec.study.module.ranking.AbsRankingListFragment
import com.mivotec.study.module.ranking.binder.RankingUserViewBinder
import com.mivotec.study.module.ranking.talented.RankList4TalentedActivity
import com.mivotec.study.net_api.response.ErrorMsg
import com.mivotec.study.net_api.response.Rank
import com.mivotec.study.net_api.response.RankingResponse
import okhttp3.RequestBody

/**
 * 人才排行
 */
class RankingTalentedFragment : AbsRankingListFragment<HolderRecyclerBinding>() {
    override fun getHolderView(): HolderView {
        return mBinding.holderView
    }

    /**
     * Created on first use through ViewModelProvider(this), so it is scoped to this fragment and
     * every access returns the same RankingFriendsModel.
     */
    private val viewModel : RankingFriendsModel by lazy { ViewModelProvider(this).get(RankingFriendsModel::class.java) }
    override fun getAvatarImage(): ImageView? {
        return null
    }

    override fun getBackgroundImage(): ImageView? {
        return mBinding.icon
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ranking_list4talented
    }

    override fun getSelfMedalLayout(): LinearLayout? {
        return null
    }

    override fun getMyRankContainer(): View? {
        return null
    }

    override fun getMyLikeCountView(): TextView? {
        return null
    }

    override fun getMyNicknameView(): TextView? {
        return null
    }

    override fun getMyRankView(): TextView? {
        return null
    }

    override fun getNoRankView(): View? {
        return null
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun onShareClick() {
        // Requires the host to be a RankList4TalentedActivity; any other host makes this cast
        // throw.
        val shareActivity = activity as RankList4TalentedActivity
        val title: String = getString(R.string.share_title4ranking_talented)
        val desc: String = getString(R.string.share_desc4ranking_talented)
        shareActivity.onMessage(title, desc)
    }

    override fun setCallbacks(
        onSuccess: ((rankingResponse: RankingResponse) -> Unit),
        onFail: ((netResponseInfo: ErrorInfo) -> Unit)
    ) {
        // The handlers are assigned before the load starts, so the observer from initListener
        // calls these handlers for this request's result.
        this.rankingCallback = onSuccess
        this.errorCallback = onFail
        viewModel.getRankingList()
    }

    override fun initListener() {
        super.initListener()
        // The fragment is the lifecycle owner, so results are delivered only while it is started.
        // The two overrides forward them to rankingCallback or errorCallback.
        viewModel.failures.liveData.observe(this, object :
            ResponseObserver<RankingResponse>() {
            override fun onSuccess(data: RankingResponse) {
                rankingCallback(data)
            }
            override fun onError(netResponseInfo: ErrorInfo) {
                errorCallback(netResponseInfo)
            }
        })
        // The adapter's binder must be a RankingUserViewBinder for this cast to succeed. Its hook
        // shows each row's talent value as 才情值 followed by total_talent_coin, so 120 is shown as
        // 才情值120.
        val binder: RankingUserViewBinder =
            rankingUserAdapter.binder as RankingUserViewBinder
        binder.setOnControlPkTalentedValue { rank, textView ->
            textView.text = "才情值${rank.total_talent_coin}"
            textView.visibility = View.VISIBLE
        }
    }

    override fun onLikeItem(binder: IconBindingBase,
        rankingUserViewHolder: RankingUserViewBinder.RankingUserViewHolder,
                            rank: Rank, position: Int
    ) {
        // The request body carries only the liked user's user_uuid.
        val params: RequestBody = ZMApiUtils.buildRequestBody(
            mapOf("user_uuid" to rank.user_uuid)
        )
        // Success is ignored; a failure calls onLikeError with the binder, the rank and the error
        // message.
        ZMApiUtils.instance.enqueue(
            ZMApiUtils.instance.apiService.likeContestRank(params),
            object : ZMApiUtils.Callback<Any> {
            override fun onSuccess(data: Any) {}
            override fun onError(errorMsg: ErrorMsg) {
                onLikeError(binder, rank, errorMsg)
            }
        }, true
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPrepare() {
    }
}
