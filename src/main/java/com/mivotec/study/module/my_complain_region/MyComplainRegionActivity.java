/*
 * Shows two complaint lists as tabs in a pager. initViews builds two ComplainListFragment
 * instances that differ only in their complain_list_type argument. initData then hands them, with
 * the tab titles, to JsonUtils.setupViewPager. initData relies on initViews having filled
 * complainFragments first; otherwise the pager gets an empty list.
 */
package com.mivotec.study.module.my_complain_region;

import android.os.Bundle;

import common.util.JsonUtils;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.IndicatorPagerBinding2;
import app.complain.ComplainListFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class MyComplainRegionActivity extends BaseZMActivity<IndicatorPagerBinding2> {

    public List<ComplainListFragment> complainFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.my_complain_region;
    }

    @Override
    public void initViews() {
        ComplainListFragment sent = new ComplainListFragment(); //我的发布
        Bundle bundle1 = new Bundle();
        bundle1.putInt("complain_list_type", 2);
        sent.setArguments(bundle1);

        ComplainListFragment joined = new ComplainListFragment();//我参与的
        Bundle bundle2 = new Bundle();
        bundle2.putInt("complain_list_type", 3);
        joined.setArguments(bundle2);

        // The titles in initData pair with these fragments by index, so the order of the two adds
        // must match the order of the two titles.
        complainFragments.add(sent);
        complainFragments.add(joined);
    }

    @Override
    public void initData() {
        // toList passes a copy, so fragments added to complainFragments after this call do not
        // reach the pager.
        JsonUtils.setupViewPager(
                getBinding().magicIndicator,
                getBinding().viewPager,
                new String[]{"我发布的", "我参与的"},
                getSupportFragmentManager(),
                CollectionsKt.toList(complainFragments));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void retry() {

    }
}
