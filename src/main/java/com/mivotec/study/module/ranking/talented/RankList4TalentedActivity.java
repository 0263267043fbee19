/*
 * Shows a single-page ranking screen with one RankingTalentedFragment and adds a right-hand topbar
 * action that opens a tips dialog. The fragment gets its image id through its arguments,
 * getViewPager exposes the bound pager, and initListeners wires the topbar click.
 */
package com.mivotec.study.module.ranking.talented;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.TopbarPagerBinding4;
import app.quiz.dialog.TipsDialog;
import app.ranking.talented.RankingTalentedFragment;

import c.w.Helpers;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.R;
import com.mivotec.study.module.ranking.AbsRankListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RankList4TalentedActivity extends AbsRankListActivity<TopbarPagerBinding4> {

    
    @Override
    public int getLayoutId() {
        return 2131558460;
    }

    @Override
    public List<Fragment> getFragments() {
        // The list holds one fragment, so the pager has one page; its only argument is the image
        // id under "ranking_img_res_id".
        Fragment fragment = new RankingTalentedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ranking_img_res_id", 2131231032);
        fragment.setArguments(bundle);

        return Helpers.listOf(fragment);
    }

    @Override
    public ViewPager getViewPager() {
        // The string passed to the null check is only the label used in the exception message if
        // the binding's pager is null.
        CatchCrashViewPager catchCrashViewPager = ((TopbarPagerBinding4) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(catchCrashViewPager, "mBinding.vpRanking");
        return catchCrashViewPager;
    }

    
    @Override
    public void initListeners() {
        ((TopbarPagerBinding4) getBinding()).topbar.setRightText("说明");
        ((TopbarPagerBinding4) getBinding()).topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            // Each click builds a new TipsDialog on this activity and fills it from the
            // talented_tips string resource before showing it.
            @Override
            public final void onClick() {
                TipsDialog tipsDialog = new TipsDialog(RankList4TalentedActivity.this);
                String string = RankList4TalentedActivity.this.getString(R.string.talented_tips);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.talented_tips)");
                tipsDialog.setContent(string);
                tipsDialog.show();
            }
        });
    }
    
}
