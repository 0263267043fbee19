/*
 * Loads the sponsor list and shows one tab per sponsor, each holding a ContestListFragment for
 * that sponsor's id. The request goes through ApiClient with a SponsorItemsCallback that wraps the
 * activity's SponsorItemsLoader. The result comes back through that loader's failures LiveData,
 * which is observed in initListeners. Success builds the view pager, and error switches the holder
 * view to its fail state. initData and retry send the same request, but only initData shows the
 * loading state first.
 */
package com.mivotec.study.module.sports.contest

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import c.w.Helpers
import com.mellaro.topbarlibrary.Topbar
import com.mivotec.study.R
import com.mivotec.study.base.BaseZMActivity
import com.mivotec.study.net_api.response.SponsorItem
import app.network2.ErrorInfo
import app.databinding2.HolderTopbarPagerBinding2
import app.contest.data.SponsorItemsLoader
import app.contest.data.SponsorItemsCallback
import app.contest.detail.ContestListFragment
import app.base.response.ResponseObserver
import app.analytics.EventUtils
import app.api.ApiClient
import app.quiz.dialog.TipsDialog

class ContestActivity : BaseZMActivity<HolderTopbarPagerBinding2>(){

    /**
     * Holds the last list delivered to onSuccess. It stays null until the first success and is
     * replaced on every later one.
     */
    var sponsors : List<SponsorItem>? = null

    /**
     * The ViewModelProvider scopes this loader to the activity, so the callback that writes
     * results and the observer that reads them share one instance.
     */
    private val sponsorViewModel : SponsorItemsLoader by lazy { ViewModelProvider(this).get(SponsorItemsLoader::class.java) }
    fun getViewModel() : SponsorItemsLoader = sponsorViewModel

    override fun getLayoutId(): Int = R.layout.activity_contest

    /**
     * Sends the same request as initData without calling showLoading, and its result reaches the
     * same observer.
     */
    override fun retry() {
        val client = ApiClient.instance
        client.request(client.service.getSponsorList(), SponsorItemsCallback(getViewModel()), false)
    }

    override fun initData() {
        binding.holderView.showLoading()
        val client = ApiClient.instance
        client.request(client.service.getSponsorList(), SponsorItemsCallback(getViewModel()), false)
    }

    override fun initListeners() {
        binding.topbar.setOnClickTopbarRightListener(object : Topbar.OnClickTopbarRightListener {
            override fun onClick() {
                showByResId(R.string.intent_path_integralmall, R.string.intent_des_integralmall)
            }
        })
        binding.topbar.setOnClickTopbarRight2Listener(object : Topbar.OnClickTopbarRight2Listener {
            override fun onClick() {
                val tipsDialog = TipsDialog(this@ContestActivity)
                tipsDialog.setContent(getString(R.string.contest_tips))
                tipsDialog.show()
            }
        })

        // One observer handles both outcomes, with ResponseObserver routing each emission to
        // onError or onSuccess.
        sponsorViewModel.failures.liveData.observe(this, object : ResponseObserver<List<SponsorItem>>() {
            override fun onError(error: ErrorInfo) {
                binding.holderView.setErrorMsg(error.message)
                binding.holderView.showFail()
            }

            override fun onSuccess(data: List<SponsorItem>) {
                sponsors = data
                val fragments = arrayListOf<Fragment>()
                val titles = arrayListOf<String>()
                // Each sponsor adds its name to titles and a fragment carrying its id under
                // "sponsor_id", so both lists keep the same index order for the pager. An empty
                // list gives no tabs, but the content is still shown.
                sponsors?.forEach {
                    titles.add(it.sponsor)
                    val contestListFragment = ContestListFragment()
                    contestListFragment.arguments = Bundle().apply {
                        putInt("sponsor_id", it.id)
                    }
                    fragments.add(contestListFragment)
                }
                Helpers.setupViewPager(binding.magicIndicator, binding.viewPager, titles.toTypedArray(), supportFragmentManager, fragments)

                binding.holderView.showContentIfHidden()
            }
        })
    }

    override fun initViews() {
        EventUtils.trackEvent("page_contestList")
        // The topbar's first right action is labelled here and opens the integral mall page in
        // initListeners, while the second shows the contest tips dialog.
        binding.topbar.setRightText("分享")
        binding.topbar.iv_right2.setImageResource(R.drawable.ic_topbar_rules)
        binding.topbar.tv_right2.text = "规则"
    }
}
