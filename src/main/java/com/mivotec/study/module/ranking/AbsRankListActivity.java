/*
 * Sets up a ranking screen whose ViewPager and tab fragments come from the subclass. initData
 * builds a RankingTabAdapter from them, and then optionally moves to a starting tab taken from the
 * intent. Both the adapter and the start index are lazy, so getViewPager and getFragments must be
 * usable by the time initData runs.
 */
package com.mivotec.study.module.ranking;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.analytics.EventUtils;
import ranking.tabs.RankingTabAdapter;

import com.mivotec.study.base.BaseZMActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import common.util.JsonUtils;

import java.util.List;

public abstract class AbsRankListActivity<Binding extends ViewDataBinding>
		extends BaseZMActivity<Binding> {

	/**
	 * A missing "ranking_jump_position" extra yields 0, which leaves the pager on its first tab.
	 */
	public final Lazy jumpPosition = JsonUtils.lazy(new Function0<Integer>() {
		@Override
		public Integer invoke() {
			return AbsRankListActivity.this.getIntent().getIntExtra("ranking_jump_position", 0);
		}
	});

	/**
	 * Created on the first getValue, from the support fragment manager and the subclass's
	 * getFragments list.
	 */
	public final Lazy pagerAdapter = JsonUtils.lazy(new Function0<RankingTabAdapter>() {
		@Override
		public RankingTabAdapter invoke() {
			FragmentManager fragmentManager = AbsRankListActivity.this.getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
			List<Fragment> fragments = AbsRankListActivity.this.getFragments();
			return new RankingTabAdapter(fragmentManager, fragments);
		}
	});

	@Override
	public void initViews() {
		EventUtils.trackEvent("page_ranking");
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initData() {
		getViewPager().setAdapter((RankingTabAdapter) pagerAdapter.getValue());
		// Only positive indexes jump. The change is posted to the pager's queue so it runs after
		// the adapter assignment has been handled; a value of 2 selects the third tab.
		if (((Number) jumpPosition.getValue()).intValue() > 0) {
			getViewPager().post(new Runnable() {
				@Override
				public final void run() {
					AbsRankListActivity.this.getViewPager()
							.setCurrentItem(((Number) AbsRankListActivity.this.jumpPosition.getValue())
									.intValue());
				}
			});
		}
	}

	@Override
	public void retry() {
	}

	@Override
	public void onReleaseResources() {
		// Detaches every page-change listener registered on the pager.
		getViewPager().clearOnPageChangeListeners();
	}

	public abstract ViewPager getViewPager();

	public abstract List<Fragment> getFragments();
}
