/*
 * Displays a ranking list together with a "my rank" panel. The subclass supplies every view and
 * runs the request through setCallbacks. initData prepares the RecyclerView, shows loading and
 * calls retry. retry registers two handlers: the success handler refreshes the panel through
 * updateMyRanking and replaces the adapter's rows, and the failure handler puts the holder view
 * into its fail state. Like and share taps from the row binder are forwarded to onLikeItem and
 * onShareClick. onLikeError undoes a like for two specific error codes.
 */
package com.mivotec.study.module.ranking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.base.BaseBindingFragment;
import app.databinding2.IconBindingBase;
import app.api.UrlUtils;
import app.decoration.LinearDividerDecoration;

import common.util.JsonUtils;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.module.ranking.binder.RankingUserViewBinder;
import com.mivotec.study.module.ranking.test.adapter.RankingUserAdapter;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Rank;
import com.mivotec.study.net_api.response.RankingResponse;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class AbsRankingListFragment<Binding extends ViewDataBinding>
		extends BaseBindingFragment<Binding> {
	/**
	 * The value is 0 when there is no arguments bundle or when the bundle lacks
	 * "ranking_img_res_id".
	 */
	public final Lazy rankImageResId = JsonUtils.lazy(new Function0<Integer>() {
		@Override
		public Integer invoke() {
			Bundle args = getArguments();
			return args == null ? 0 : args.getInt("ranking_img_res_id");
		}
	});

	/**
	 * Starts empty. retry's success handler clears and refills this same list in place.
	 */
	public final RankingUserAdapter rankingUserAdapter =
			new RankingUserAdapter(new ArrayList<Rank>());
	/**
	 * Both default fields hold no-op handlers that only reject null; retry passes its own handlers
	 * to setCallbacks instead.
	 */
	public Function1<? super RankingResponse, Unit> rankingCallback =
			DefaultRankingResponseHandler.INSTANCE;

	public Function1<? super ErrorInfo, Unit> errorCallback = DefaultNetResponseHandler.INSTANCE;

	public AbsRankingListFragment() {
		super();
	}

	@Override
	public void onResume() {
		super.onResume();
		onPrepare();
	}

	@Override
	public void initViews() {
	}

	/**
	 * The binder is cast to RankingUserViewBinder, so an adapter with any other binder type fails
	 * here with a ClassCastException.
	 */
	@Override
	public void initListeners() {
		((RankingUserViewBinder) rankingUserAdapter.getBinder())
				.setOnLike(new Function4<IconBindingBase, RankingUserViewBinder.RankingUserViewHolder,
						Rank, Integer, Unit>() {
					@Override
					public Unit invoke(final IconBindingBase binding,
							final RankingUserViewBinder.RankingUserViewHolder rankingUserViewHolder,
							final Rank rank, Integer p3) {
						// A null binding, holder or rank makes checkNotNullParameter throw, so
						// onLikeItem only receives non-null values. The Integer p3 is unboxed into
						// onLikeItem's int parameter.
						if (binding == null) {
							Intrinsics.checkNotNullParameter(binding, "binding");
							throw null;
						}
						if (rankingUserViewHolder == null) {
							Intrinsics.checkNotNullParameter(rankingUserViewHolder, "rankingUserViewHolder");
							throw null;
						}
						if (rank == null) {
							Intrinsics.checkNotNullParameter(rank, "rank");
							throw null;
						}
						AbsRankingListFragment.this
								.onLikeItem(binding, rankingUserViewHolder, rank, p3);
						return Unit.INSTANCE;
					}
				});
		((RankingUserViewBinder) rankingUserAdapter.getBinder())
				.setOnShare(new Function4<IconBindingBase, RankingUserViewBinder.RankingUserViewHolder,
						Rank, Integer, Unit>() {
					@Override
					public Unit invoke(final IconBindingBase binding,
							final RankingUserViewBinder.RankingUserViewHolder rankingUserViewHolder,
							final Rank rank, Integer p3) {
						if (binding == null) {
							Intrinsics.checkNotNullParameter(binding, "binding");
							throw null;
						}
						if (rankingUserViewHolder == null) {
							Intrinsics.checkNotNullParameter(rankingUserViewHolder, "rankingUserViewHolder");
							throw null;
						}
						if (rank == null) {
							Intrinsics.checkNotNullParameter(rank, "rank");
							throw null;
						}
						onShareClick();
						return Unit.INSTANCE;
					}
				});
	}

	@Override
	public void initData() {
		getBackgroundImage().setImageResource(((Number) rankImageResId.getValue()).intValue());
		RecyclerView layoutTarget = getRecyclerView();
		Context context2 = getContext();
		layoutTarget.setLayoutManager(new LinearLayoutManager(context2, 1, false) {
		});
		RecyclerView dividerTarget = getRecyclerView();
		Context context3 = getContext();
		// getContext is null when the fragment is detached. In that case no decoration, adapter or
		// load is set up, and throwNpe raises a NullPointerException.
		if (context3 != null) {
			int spacing = JsonUtils.dp2px(getContext(), 2.0f);
			JsonUtils.addDecoration(dividerTarget,
					new LinearDividerDecoration(context3, spacing, 2131231110));
			getRecyclerView().setAdapter(rankingUserAdapter);
			// Loading is shown first; the handlers registered by retry later switch the holder to
			// empty, content or fail.
			getHolderView().showLoading();
			retry();
			return;
		}
		Intrinsics.throwNpe();
		throw null;
	}

	/**
	 * Only error codes 7001 and 7002 toast the server message and call subtractLike on the row;
	 * any other code leaves the row unchanged. Each argument must be non-null, or
	 * checkNotNullParameter throws.
	 */
	public final void onLikeError(IconBindingBase iconBindingBase, Rank rank, ErrorMsg errorMsg) {
		if (iconBindingBase == null) {
			Intrinsics.checkNotNullParameter(iconBindingBase, "binder");
			throw null;
		}
		if (rank == null) {
			Intrinsics.checkNotNullParameter(rank, "rank");
			throw null;
		}
		if (errorMsg == null) {
			Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
			throw null;
		}
		if (7001 == errorMsg.getCode() || 7002 == errorMsg.getCode()) {
			ToastUtils.instance.show(errorMsg.getMsg());
			((RankingUserViewBinder) rankingUserAdapter.getBinder())
					.subtractLike(rank, iconBindingBase);
		}
	}

	public abstract void onLikeItem(IconBindingBase iconBindingBase,
			RankingUserViewBinder.RankingUserViewHolder rankingUserViewHolder, Rank rank,
			int n);

	/**
	 * These getters may return null. updateMyRanking null-checks each one except getAvatarImage,
	 * whose result goes straight to loadImage.
	 */
	public abstract View getMyRankContainer();

	public abstract TextView getMyRankView();

	public abstract ImageView getAvatarImage();

	public abstract TextView getMyNicknameView();

	public abstract TextView getMyLikeCountView();

	public abstract LinearLayout getSelfMedalLayout();

	public abstract View getNoRankView();

	public abstract RecyclerView getRecyclerView();

	public abstract ImageView getBackgroundImage();

	public abstract HolderView getHolderView();

	public abstract void onShareClick();

	/**
	 * Picks one of three panel states. Without a ranking, the panel is hidden and the no-rank view
	 * is shown. A front-line ranking hides both. Otherwise the panel is filled from getMy_rank and
	 * the no-rank view is hidden.
	 */
	public static final void updateMyRanking(AbsRankingListFragment absRankingListFragment,
			RankingResponse rankingResponse) {
		if (rankingResponse.isHasMyRanking()) {
			if (rankingResponse.isFrontLine()) {
				View myRankContainer = absRankingListFragment.getMyRankContainer();
				if (myRankContainer != null) {
					myRankContainer.setVisibility(8);
				}
				View noRankView = absRankingListFragment.getNoRankView();
				if (noRankView != null) {
					noRankView.setVisibility(8);
				}
			} else {
				// getMy_rank is dereferenced for each field below, so a response reporting
				// hasMyRanking with a null my_rank throws a NullPointerException here.
				View myRankContainer2 = absRankingListFragment.getMyRankContainer();
				if (myRankContainer2 != null) {
					myRankContainer2.setVisibility(0);
				}
				TextView myRankView = absRankingListFragment.getMyRankView();
				if (myRankView != null) {
					myRankView.setText(String.valueOf(rankingResponse.getMy_rank().getRank()));
				}
				ImageView avatarImage = absRankingListFragment.getAvatarImage();
				String avatarUrl = UrlUtils.buildUrl(rankingResponse.getMy_rank().getHead_image_url());
				JsonUtils.loadImage(avatarImage, avatarUrl, 0.0f, JsonUtils.drawableOf(2131231002),
						JsonUtils.drawableOf(2131231002));
				TextView myNicknameView = absRankingListFragment.getMyNicknameView();
				if (myNicknameView != null) {
					myNicknameView.setText(rankingResponse.getMy_rank().getNickname());
				}
				TextView myLikeCountView = absRankingListFragment.getMyLikeCountView();
				if (myLikeCountView != null) {
					myLikeCountView.setText(String.valueOf(rankingResponse.getMy_rank().getLike_count()));
				}
				View noRankView2 = absRankingListFragment.getNoRankView();
				if (noRankView2 != null) {
					noRankView2.setVisibility(8);
				}
				LinearLayout selfMedalLayout = absRankingListFragment.getSelfMedalLayout();
				if (selfMedalLayout != null) {
					// childCount is read before any removal and the loop runs backwards, so a
					// removal never shifts an index still to visit; with 4 children it checks 3,
					// 2, 1, 0.
					int childCount = selfMedalLayout.getChildCount();
					// Remove previously added medals, keeping the fixed child
					for (int i = childCount - 1; i >= 0; i--) {
						View childAt = selfMedalLayout.getChildAt(i);
						// Every child whose id differs from the fixed id is removed, so medals
						// from an earlier response do not accumulate.
						if (childAt == null || childAt.getId() != 2131362416) {
							selfMedalLayout.removeView(childAt);
						}
					}
					// Adds one square ImageView per medal URL, sized from one dimension resource,
					// with a 5 dp start margin; an empty list leaves only the kept child.
					for (String medal : rankingResponse.getMy_rank().getSelf_medals()) {
						ImageView imageView = new ImageView(absRankingListFragment.getContext());
						int medalSize = JsonUtils.getDimenPx(2131165463);
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(medalSize, medalSize);
						layoutParams.setMarginStart(JsonUtils.dp2px(absRankingListFragment.getContext(), 5.0f));
						imageView.setLayoutParams(layoutParams);
						imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						String medalUrl = UrlUtils.buildUrl(medal);
						JsonUtils
								.loadImage(imageView, medalUrl, 0.0f, JsonUtils.drawableOf(2131231013),
										JsonUtils.drawableOf(2131231013));
						selfMedalLayout.addView(imageView);
					}
				}
			}
		} else {
			View myRankContainer3 = absRankingListFragment.getMyRankContainer();
			if (myRankContainer3 != null) {
				myRankContainer3.setVisibility(8);
			}
			View noRankView3 = absRankingListFragment.getNoRankView();
			if (noRankView3 != null) {
				noRankView3.setVisibility(0);
			}
		}
	}

	@Override
	public void retry() {
		// Each call hands fresh success and failure handlers to the subclass, which decides when
		// the request runs.
		setCallbacks(new Function1<RankingResponse, Unit>() {
			@Override
			public Unit invoke(RankingResponse rankingResponse) {
				if (rankingResponse == null) {
					Intrinsics.checkNotNullParameter(rankingResponse, "data");
					throw null;
				}
				updateMyRanking(AbsRankingListFragment.this, rankingResponse);
				// The adapter is refreshed through a full notifyDataSetChanged because its backing
				// list is replaced wholesale rather than diffed.
				AbsRankingListFragment.this.rankingUserAdapter.getDatas().clear();
				AbsRankingListFragment.this.rankingUserAdapter.getDatas()
						.addAll(rankingResponse.getRank_list());
				AbsRankingListFragment.this.rankingUserAdapter.notifyDataSetChanged();
				// An empty rank_list shows the empty view even when the my-rank panel was just
				// filled.
				if (AbsRankingListFragment.this.rankingUserAdapter.getDatas().isEmpty()) {
					AbsRankingListFragment.this.getHolderView().showEmpty();
				} else {
					AbsRankingListFragment.this.getHolderView().showContentIfHidden();
				}
				return Unit.INSTANCE;
			}
		}, new Function1<ErrorInfo, Unit>() {
			@Override
			public Unit invoke(ErrorInfo errorInfo) {
				if (errorInfo == null) {
					Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
					throw null;
				}
				// The list keeps whatever rows it held before the failure; only the holder view
				// changes.
				HolderView holderView = AbsRankingListFragment.this.getHolderView();
				holderView.setErrorMsg(errorInfo.message);
				holderView.showFail();
				return Unit.INSTANCE;
			}
		});
	}

	public abstract void setCallbacks(Function1<? super RankingResponse, Unit> function1,
			Function1<? super ErrorInfo, Unit> function2);
}
