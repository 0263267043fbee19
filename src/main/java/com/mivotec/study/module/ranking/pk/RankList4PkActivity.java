/*
 * Builds a ranking screen with four pages, one per difficulty 1 to 4, and gives the base rank-list
 * activity its fragments and the pager from the bound layout. Each page is a new
 * Ranking4PkFragment whose only input is the argument bundle that createFragment fills.
 */
package com.mivotec.study.module.ranking.pk;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.TopbarPagerBinding2;
import app.ranking.pk.Ranking4PkFragment;

import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.module.ranking.AbsRankListActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RankList4PkActivity extends AbsRankListActivity<TopbarPagerBinding2> {

    
    @Override
    public List<Fragment> getFragments() {
        return CollectionsKt.listOf(new Ranking4PkFragment[]{
                createFragment(1, 2131231027),
                createFragment(2, 2131231028),
                createFragment(3, 2131231029),
                createFragment(4, 2131231030),
        });
    }

    @Override
    public ViewPager getViewPager() {
        CatchCrashViewPager catchCrashViewPager = ((TopbarPagerBinding2) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(catchCrashViewPager, "mBinding.vpRanking");
        return catchCrashViewPager;
    }

    @Override
    public int getLayoutId() {
        return 2131558459;
    }

    
    /**
     * Both values travel as Bundle ints under fixed keys, so whatever reads the arguments must
     * look up "pk_difficulty" and "ranking_img_res_id" exactly. For example, createFragment(3, id)
     * yields a fragment whose bundle holds pk_difficulty=3.
     */
    public final Ranking4PkFragment createFragment(int difficulty, int imageResId) {
        Ranking4PkFragment fragment = new Ranking4PkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pk_difficulty", difficulty);
        bundle.putInt("ranking_img_res_id", imageResId);
        fragment.setArguments(bundle);
        return fragment;
    }
    
}
