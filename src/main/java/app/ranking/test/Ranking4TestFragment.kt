/*
 * Shows the test ranking for a single difficulty level, read from the difficulty_level argument,
 * with a full personal-rank area bound from FragmentRankingTestBinding. setCallbacks stores the
 * handlers and asks a RankingTabModel for that level's list. The observer that initListener
 * attaches to failures.liveData delivers the result. On success it may first store the response's
 * carousel URLs in the host RankList4TestActivity, keyed by level, before calling the success
 * handler. Likes send both the level and the user's uuid, and the share button builds a message
 * that names the difficulty.
 */
package app.ranking.test

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.StudyHelpers
import app.api.ApiClient as ZMApiUtils
import app.base.response.ResponseObserver
import app.databinding2.AbstractMarqueeViewPagerBinding
import app.databinding2.FragmentRankingTestBinding
import app.databinding2.IconBindingBase
import app.network2.ErrorInfo
import ranking.tabs.data.RankingTabModel
import com.mellaro.holderview.HolderView
import com.mivotec.study.R
import com.mivotec.study.module.ranking.AbsRankingListFragment
import com.mivotec.study.module.ranking.binder.RankingUserViewBinder
import com.mivotec.study.module.ranking.test.RankList4TestActivity
import com.mivotec.study.net_api.response.ErrorMsg
import com.mivotec.study.net_api.response.Rank
import com.mivotec.study.net_api.response.RankingResponse

/**
 * 测试排行
 */
class Ranking4TestFragment : AbsRankingListFragment<FragmentRankingTestBinding>() {
    override fun getAvatarImage(): ImageView? {
        return mBinding.ivMyAvatar
    }

    override fun getHolderView(): HolderView {
        return mBinding.idHolderView
    }

    override fun getBackgroundImage(): ImageView? {
        return mBinding.ivRankingBoard
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ranking_list4test
    }

    override fun getSelfMedalLayout(): LinearLayout? {
        return mBinding.selfMedalLayout
    }

    override fun getMyRankContainer(): View? {
        return mBinding.llMyRanking
    }

    override fun getMyLikeCountView(): TextView? {
        return mBinding.tvMyLike
    }

    override fun getMyNicknameView(): TextView? {
        return mBinding.tvMyNickname
    }

    override fun getMyRankView(): TextView? {
        return mBinding.tvMySequenceNum
    }

    override fun getNoRankView(): View? {
        return mBinding.tvNoMyRanking
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rvRanking
    }

    /**
     * Read once from the fragment arguments. It is 0 when there are no arguments, and
     * Bundle.getInt also returns 0 when the key is absent.
     */
    val difficultyLevel: Int by lazy {
        arguments?.getInt("difficulty_level") ?: 0
    }
    /**
     * Created on first use and scoped to this fragment, so every access returns the same
     * RankingTabModel.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(RankingTabModel::class.java) }

    override fun onShareClick() {
        // Requires the host to be a RankList4TestActivity; any other host makes this cast throw.
        val shareActivity = activity as RankList4TestActivity
        val title: String = getString(R.string.share_title4ranking_test)
        // The name for the current level is substituted into the share_desc4ranking_test format
        // string.
        val finalDifficultyString =
            StudyHelpers.helper.getDifficultyName(difficultyLevel)
        val desc: String = getString(
                R.string.share_desc4ranking_test, finalDifficultyString
            )
        shareActivity.onMessage(title, desc)
    }

    override fun setCallbacks(
        onSuccess: ((rankingResponse: RankingResponse) -> Unit),
        onFail: ((netResponseInfo: ErrorInfo) -> Unit)
    ) {
        this.rankingCallback = onSuccess
        this.errorCallback = onFail
        // The model receives difficultyLevel, so the request is made for this fragment's level.
        viewModel.getRankingList(difficultyLevel)
    }

    override fun initListener() {
        super.initListener()
        viewModel.failures.liveData.observe(this, object :
            ResponseObserver<RankingResponse>() {
            override fun onSuccess(data: RankingResponse) {
                // Both this observer and the share action depend on the host being a
                // RankList4TestActivity.
                val activity: RankList4TestActivity = activity as RankList4TestActivity
                // Qualified so that it reads the fragment's own lazy property from inside the
                // anonymous observer.
                val difficultyLevel: Int = this@Ranking4TestFragment.difficultyLevel
                val urls: List<String> = data.carousel
                // Cache the carousel once per level and show it if that level's page is current
                if (urls.isNotEmpty() && !activity.noticesByPage.containsKey(difficultyLevel)) {
                    activity.noticesByPage[difficultyLevel] = urls
                    // The activity's binding must be an AbstractMarqueeViewPagerBinding to reach
                    // its view pager.
                    val currentItem: Int = (activity.mBinding as AbstractMarqueeViewPagerBinding).viewPager.currentItem
                    // Pages count from zero while levels count from one. For level 2, the notice
                    // is shown only when currentItem is 1. If another page is current, the URLs
                    // stay cached without being shown.
                    if (currentItem + 1 == difficultyLevel) {
                        activity.showNotice(urls)
                    }
                }
                // Runs on every success, whether the carousel was empty, already cached, newly
                // cached or shown.
                rankingCallback.invoke(data)
            }

            override fun onError(netResponseInfo: ErrorInfo) {
                errorCallback.invoke(netResponseInfo)
            }
        })
        val binder: RankingUserViewBinder =
            rankingUserAdapter.binder as RankingUserViewBinder
        // Every row's talent-value text is hidden, and the Rank argument is unused.
        binder.setOnControlPkTalentedValue { _, textView ->
            textView.visibility = View.GONE
        }
        (mBinding.shareButton).setOnClickListener {
            // Each click calls onShareClick directly, so it carries the same host-activity
            // requirement.
            onShareClick()
        }
    }

    override fun onLikeItem(binder: IconBindingBase,
        rankingUserViewHolder: RankingUserViewBinder.RankingUserViewHolder,
                            rank: Rank, position: Int
    ) {
        // Unlike the talent list, the body carries difficulty_level alongside user_uuid. Success
        // is ignored, and a failure goes to onLikeError with the binder and rank.
        ZMApiUtils.instance.enqueue(
            ZMApiUtils.instance.apiService.likeSynthesizeRank(
                ZMApiUtils.buildRequestBody(
                    mapOf(
                        "difficulty_level" to difficultyLevel,
                        "user_uuid" to rank.user_uuid
                    )
                )
            ), object : ZMApiUtils.Callback<Any> {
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
