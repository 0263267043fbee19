/*
 * Shows a two-tab pager of complaint lists, plus a button that opens the publish-complaint screen.
 * initViews builds two list fragments that differ only in the "complain_list_type" argument (0 and
 * 1). initData then pushes the indicator below the status bar and binds those fragments to the
 * pager with matching titles, so the list must be filled before initData runs or the pager gets no
 * pages. onPrepare, retry and onResume add nothing to the base class.
 */
package app.complain

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import app.base.BaseBindingFragment
import app.databinding2.MagicIndicatorPagerBinding
import app.network2.AppHolder
import com.mivotec.study.R
import com.mivotec.study.module.publish_complain.PublishComplainActivity
import common.util.JsonUtils

class ComplainRegionFragment : BaseBindingFragment<MagicIndicatorPagerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_complain_region

    override fun onPrepare() {
    }

    override fun retry() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Index order matters: position 0 holds type 0 and position 1 holds type 1, matching the title
     * order in initData.
     */
    private val fragments = mutableListOf<ComplainListFragment>()

    override fun initViews() {
        fragments.add(ComplainListFragment().apply {
            arguments = Bundle().apply {
                putInt("complain_list_type", 0)
            }
        })
        fragments.add(ComplainListFragment().apply {
            arguments = Bundle().apply {
                putInt("complain_list_type", 1)
            }
        })
    }

    override fun initData() {
        mBinding.magicIndicator.run {
            // Clears the transparent status bar (24dp).
            (layoutParams as LinearLayout.LayoutParams).topMargin = JsonUtils.dpToPx(AppHolder.application, 24f)
        }
        // Title index 0 pairs with the type-0 fragment and index 1 with the type-1 fragment.
        // toList hands over a copy, so later changes to the list do not reach the pager.
        JsonUtils.setupViewPager(
            mBinding.magicIndicator, mBinding.viewPager,
            Array(2) { if (it == 0) "推荐" else "吐槽" }, childFragmentManager, fragments.toList()
        )
    }

    override fun initListeners() {
        // The intent is built from the host activity as the context.
        mBinding.imageView.setOnClickListener {
            startActivity(Intent(activity, PublishComplainActivity::class.java))
        }
    }
}
