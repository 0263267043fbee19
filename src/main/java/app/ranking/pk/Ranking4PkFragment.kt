/*
 * Supplies the PK ranking list to the shared ranking base class by mapping its views to the layout
 * binding and loading data through a view model. setCallbacks stores the success and failure
 * handlers, then requests the ranking for the difficulty read from the "pk_difficulty" argument.
 * Results come back through the view model's LiveData, observed in initListener, which forwards
 * them to those stored handlers. Likes go straight to the API with the same difficulty sent as
 * "type", and only their failures are reported back.
 */
package app.ranking.pk

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient as ZMApiUtils
import app.base.response.ResponseObserver
import app.databinding2.IconBindingBase
import app.databinding2.FragmentRankingTestBinding
import app.network2.ErrorInfo
import com.mellaro.holderview.HolderView
import com.mivotec.study.R
import com.mivotec.study.module.ranking.AbsRankingListFragment
import com.mivotec.study.module.ranking.binder.RankingUserViewBinder
import com.mivotec.study.module.ranking.pk.RankList4PkActivity
import com.mivotec.study.net_api.response.ErrorMsg
import com.mivotec.study.net_api.response.Rank
import com.mivotec.study.net_api.response.RankingResponse
import ranking.tabs.data.RankingTabModel

class Ranking4PkFragment : AbsRankingListFragment<FragmentRankingTestBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_ranking_list4pk


    override fun getHolderView(): HolderView = mBinding.idHolderView

    override fun getAvatarImage(): ImageView = mBinding.ivMyAvatar

    override fun getBackgroundImage(): ImageView = mBinding.ivRankingBoard

    override fun getSelfMedalLayout(): LinearLayout? = mBinding.selfMedalLayout

    override fun getMyRankContainer(): View = mBinding.llMyRanking

    override fun getRecyclerView(): RecyclerView = mBinding.rvRanking

    override fun getMyLikeCountView(): TextView = mBinding.tvMyLike

    override fun getMyNicknameView(): TextView = mBinding.tvMyNickname

    override fun getMyRankView(): TextView = mBinding.tvMySequenceNum

    override fun getNoRankView(): View = mBinding.tvNoMyRanking

    override fun onPrepare() {
    }

    /**
     * The handlers must be stored before the request fires, because the observer set up in
     * initListener calls them when the result arrives.
     */
    override fun setCallbacks(onSuccess: (RankingResponse) -> Unit, onFail: (ErrorInfo) -> Unit) {
        this.rankingCallback = onSuccess
        this.errorCallback = onFail
        viewModel.getRanking(difficulty)
    }

    override fun onShareClick() {
        (activity as RankList4PkActivity).onMessage(getString(R.string.share_title4ranking_pk), getString(R.string.share_desc4ranking_pk))
    }

    /**
     * The value is 0 when there are no arguments, and getInt also returns 0 for a missing key, so
     * 0 is the default difficulty either way.
     */
    private val difficulty by lazy {
        arguments?.getInt("pk_difficulty") ?: 0
    }

    /**
     * Created lazily on first use and scoped to this fragment, so the fragment and its observer
     * share one model instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(RankingTabModel::class.java)
    }

    override fun onLikeItem(
        binder: IconBindingBase,
        holder: RankingUserViewBinder.RankingUserViewHolder,
        rank: Rank,
        position: Int
    ) {
        // The body sends the difficulty as "type" together with the liked user's uuid.
        val requestBody = ZMApiUtils.buildRequestBody(mapOf(
            "type" to difficulty,
            "user_uuid" to rank.user_uuid
        ))
        // Only errors are acted on: onLikeError gets the binder and rank of the failed like, while
        // the success branch leaves the row unchanged.
        ZMApiUtils.instance.enqueue(ZMApiUtils.instance.apiService.likePkRank(requestBody), object : ZMApiUtils.Callback<Any> {
            override fun onError2(msg: ErrorMsg) {
                onLikeError(binder, rank, msg)
            }

            override fun onSuccess(data : Any) {
            }
        }, true)
    }

    override fun initListener() {
        super.initListener()
        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
        viewModel.failures.liveData.observe(this, object : ResponseObserver<RankingResponse>() {
            override fun onError(netResponseInfo: ErrorInfo) {
                errorCallback(netResponseInfo)
            }

            override fun onSuccess(data: RankingResponse) {
                rankingCallback(data)
            }
        })
        (rankingUserAdapter.binder as RankingUserViewBinder).setOnControlPkTalentedValue { rank, textView ->
            textView.text = "PK值${rank.total_pk_coin}"
            // For each row the binder passes in, the text shows that rank's total_pk_coin after
            // the "PK值" prefix, and the view is set visible on every call.
            textView.visibility = View.VISIBLE
        }
        // onShareClick casts the host to RankList4PkActivity, so this fragment must be hosted by
        // that activity or the click throws.
        mBinding.shareButton.setOnClickListener {
            onShareClick()
        }
    }
}
