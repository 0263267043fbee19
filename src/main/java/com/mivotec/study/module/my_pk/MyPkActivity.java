/*
 * Shows two PK lists as tabs. initViews creates two PkListFragment instances that differ only in
 * their my_pk_type string argument. initData passes them, with tabTitles, to
 * JsonUtils.setupViewPager. initViews must run first, or the pager is given an empty list.
 */
package com.mivotec.study.module.my_pk;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import common.util.JsonUtils;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.MagicPagerBinding;
import app.sports.pk.PkListFragment;

import java.util.ArrayList;
import java.util.List;

public final class MyPkActivity extends BaseZMActivity<MagicPagerBinding> {

    public final String[] tabTitles = new String[]{"我发起的", "我参与的"};
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pk;
    }

    @Override
    public void initViews() {
        Fragment initFragment = new PkListFragment();
        Bundle initBundle = new Bundle();
        initBundle.putString("my_pk_type", "my_pk_type_init");
        initFragment.setArguments(initBundle);

        Fragment joinFragment = new PkListFragment();
        Bundle joinBundle = new Bundle();
        joinBundle.putString("my_pk_type", "my_pk_type_join");
        joinFragment.setArguments(joinBundle);

        // tabTitles pairs with this list by index: the init fragment takes the first title and the
        // join fragment takes the second.
        fragments.add(initFragment);
        fragments.add(joinFragment);
    }

    @Override
    public void initData() {
        // The fragments field itself is passed here, not a copy.
        JsonUtils.setupViewPager(getBinding().magicIndicator, getBinding().viewPager, tabTitles, getSupportFragmentManager(),
                fragments);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void retry() {

    }
}
