/*
 * Shows writing records as two tabs. initData alone builds both SysaRexFragment pages, which
 * differ only in their my_writing_type value, 0 or 1. It hands them, with tabTitles, to
 * JsonUtils.setupViewPager. Because of this, initViews has nothing to prepare and no field keeps
 * the fragments.
 */
package com.mivotec.study.module.my_writing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import common.util.JsonUtils;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.TabPagerBinding;
import app.sysarex.SysaRexFragment;

import java.util.ArrayList;
import java.util.List;

public final class SysaRexActivity extends BaseZMActivity<TabPagerBinding> {

    public final String[] tabTitles = new String[]{"专项测试", "综合测试"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_writing;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Each call to initData makes a new list and new fragments, so a second call builds a
        // fresh pair instead of adding to an earlier one.
        List<Fragment> fragments = new ArrayList<>();
        Fragment typeSpecial = new SysaRexFragment();
        Bundle bundleSpecial = new Bundle();
        bundleSpecial.putInt("my_writing_type", 0);
        typeSpecial.setArguments(bundleSpecial);

        Fragment typeZhongHe = new SysaRexFragment();
        Bundle bundleZhongHe = new Bundle();
        bundleZhongHe.putInt("my_writing_type", 1);
        typeZhongHe.setArguments(bundleZhongHe);

        fragments.add(typeSpecial);
        fragments.add(typeZhongHe);

        JsonUtils.setupViewPager(getBinding().magicIndicator, getBinding().viewPager, tabTitles, getSupportFragmentManager(),fragments);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void retry() {

    }
}
