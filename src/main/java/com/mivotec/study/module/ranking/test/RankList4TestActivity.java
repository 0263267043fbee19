/*
 * Builds a six-page ranking screen, one Ranking4TestFragment per difficulty 1 to 6, with a marquee
 * notice strip that follows the selected page. When a page is selected, the listener stops the
 * running marquee and looks up that page's messages in noticesByPage, using position + 1 as the
 * key. It then either hides the strip or passes the messages to showNotice, which clears the
 * marquee and starts it again with the new list.
 */
package com.mivotec.study.module.ranking.test;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.AbstractMarqueeViewPagerBinding;
import app.ranking.test.Ranking4TestFragment;

import com.sunfusheng.marqueeview.MarqueeView;
import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.module.ranking.AbsRankListActivity;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RankList4TestActivity extends AbsRankListActivity<AbstractMarqueeViewPagerBinding> {
    
    // Notices per difficulty level, keyed by page position + 1
    public final Map<Integer, List<String>> noticesByPage = new LinkedHashMap<>();

    @Override
    public List<Fragment> getFragments() {
        return CollectionsKt.listOf(new Ranking4TestFragment[]{
                createFragment(1, 2131231034),
                createFragment(2, 2131231035),
                createFragment(3, 2131231036),
                createFragment(4, 2131231037),
                createFragment(5, 2131231038),
                createFragment(6, 2131231039),
        });
    }

    @Override
    public ViewPager getViewPager() {
        CatchCrashViewPager catchCrashViewPager = ((AbstractMarqueeViewPagerBinding) getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(catchCrashViewPager, "mBinding.vpRanking");
        return catchCrashViewPager;
    }

    @Override
    public int getLayoutId() {
        return 2131558461;
    }

    
    /**
     * Uses the same argument pattern as the pk screen but under the key "difficulty_level". For
     * example, the fifth page is createFragment(5, ...) and carries difficulty_level=5.
     */
    public final Ranking4TestFragment createFragment(int difficulty, int imageResId) {
        Ranking4TestFragment fragment = new Ranking4TestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("difficulty_level", difficulty);
        bundle.putInt("ranking_img_res_id", imageResId);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void initListeners() {
        ((AbstractMarqueeViewPagerBinding) getBinding()).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((AbstractMarqueeViewPagerBinding) RankList4TestActivity.this.getBinding()).marquee.stopFlipping();

                // Positions start at 0 while difficulties start at 1, so position 2 looks up key
                // 3, the list for the third fragment.
                int fixPosition = position + 1;

                List<String> list = RankList4TestActivity.this.noticesByPage.get(fixPosition);
                // When the page has no entry, the strip is hidden with INVISIBLE, which keeps its
                // layout space.
                if (list == null) {
                    LinearLayout linearLayout = ((AbstractMarqueeViewPagerBinding) RankList4TestActivity.this.getBinding()).container;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.llNotice");
                    linearLayout.setVisibility(View.INVISIBLE);
                } else {
                    RankList4TestActivity.this.showNotice(list);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    

    
    /**
     * The old child views and animations are removed before starting again, so messages from the
     * last page do not mix with the new ones. An empty list leaves the strip visible, but the
     * marquee is not restarted.
     */
    public final void showNotice(List<String> list) {
        LinearLayout linearLayout = ((AbstractMarqueeViewPagerBinding) getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.llNotice");
        linearLayout.setVisibility(View.VISIBLE);
        ((AbstractMarqueeViewPagerBinding) getBinding()).marquee.removeAllViews();
        ((AbstractMarqueeViewPagerBinding) getBinding()).marquee.clearAnimation();

        MarqueeView marqueeView = ((AbstractMarqueeViewPagerBinding) getBinding()).marquee;
        boolean empty = false;
        // A null list counts as empty here, so neither a null nor an empty list reaches
        // startWithList.
        if (list == null || list.size() == 0) {
            empty = true;
        }
        if (!empty) {
            // startWithList sets the messages and posts the start to the view's queue, so it runs
            // on a later UI-thread pass.
            marqueeView.startWithList(list, com.mivotec.study.R.anim.marquee_in_bottom, com.mivotec.study.R.anim.marquee_exit_up);
        }

    }

}
