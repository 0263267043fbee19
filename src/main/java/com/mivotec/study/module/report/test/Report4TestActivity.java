/*
 * Shows a paged list of assessment reports for one rank level and lets the user pick another level
 * from the top bar. The level is held in pageIndex and passed to the lazily created TestItemLoader
 * on every first-page load, page change, refresh and retry. One observer on the loader's failures
 * live data sends each result or error to the list delegate. After each result, the header layout
 * is shown only while the adapter holds rows.
 */
package com.mivotec.study.module.report.test;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import c.w.Helpers;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mellaro.topbarlibrary.Topbar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMListActivity;
import com.mivotec.study.module.report.test.adapter.Report4TestAdapter;

import app.base.response.ResponseObserver;
import app.databinding2.ListHeaderBinding;
import app.network2.ErrorInfo;
import app.quiz.dialog.RankDialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import study.report.test.DifficultyChangeCallback;
import study.report.testitem.TestItemLoader;

import java.util.List;

/**
 * 描述:考核报告
 */
public final class Report4TestActivity extends BaseZMListActivity<ListHeaderBinding, Report4TestAdapter> {
  /**
   * Starts at 1. It is the rank type of every request and is handed to the rank dialog as its
   * current value.
   */
  public int pageIndex = 1;

  /**
   * Yields the TestItemLoader from a ViewModelProvider scoped to this activity, created on first
   * access rather than during construction.
   */
  public final Lazy viewModelLazy;

  public Report4TestActivity() {
    final class ViewModelInitializer extends Lambda<TestItemLoader> implements Function0<TestItemLoader> {
      public ViewModelInitializer() {
        super(0);
      }

      @Override
      public final TestItemLoader invoke() {
        return new ViewModelProvider(Report4TestActivity.this).get(TestItemLoader.class);
      }
    }
    viewModelLazy = Helpers.lazy(new ViewModelInitializer());
  }

  /**
   * Opens a RankDialog preset to the current pageIndex, with its callback bound to this activity.
   * A null activity throws a NullPointerException through throw null.
   */
  public static final void showRankDialog(Report4TestActivity activity) {
    if (activity == null) {
      throw null;
    }
    RankDialog rankDialog = new RankDialog(activity);
    rankDialog.rank = activity.pageIndex;
    rankDialog.callback = new DifficultyChangeCallback(activity);
    rankDialog.show();
  }

  public final TestItemLoader getViewModel() {
    return (TestItemLoader) viewModelLazy.getValue();
  }

  /**
   * A fixed page size of 20, reported to the base list activity.
   */
  @Override
  public int getPageSize2() {
    return 20;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_report4test_list;
  }

  @Override
  public void initViews() {
    getBinding().topBar.setRightText("一星榜");
  }

  @Override
  public void initData() {
    getMBinding().listView.setEmptyImg(R.drawable.ic_empty_myreport);
    getMBinding().listView.setEmptyMsg(getResources().getString(R.string.empty_no_records));
    // The empty image and message are set before loading starts, so an empty result already has
    // them when it arrives.
    getMBinding().listView.showLoading();
    loadPage(pageIndex);
  }

  @Override
  public void initListeners() {
    getMBinding().topBar.setOnClickTopbarRightListener(new Topbar.d_2() {
      @Override
      public final void a() {
        Report4TestActivity.showRankDialog(Report4TestActivity.this);
      }
    });
    // Both errors and results posted to this live data are handled here.
    getViewModel().failures.liveData.observe(this, new ResponseObserver() {
      @Override
      public void onError(ErrorInfo netResponseInfo) {
        if (netResponseInfo == null) {
          Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");
          throw null;
        }
        getMBinding().listView.setErrorMsg(netResponseInfo.message);
        // The header's visibility depends on the adapter's rows after this call. No rows hides it
        // (8 is View.GONE), and any rows show it (0 is View.VISIBLE).
        delegate.loadData(null, false);
        if (getAdapter().getDatas() == null || getAdapter().getDatas().isEmpty()) {
          LinearLayout llHeader = getMBinding().contentLayout;
          Intrinsics.checkExpressionValueIsNotNull(llHeader, "mBinding.llHeader");
          llHeader.setVisibility(8);
        } else {
          LinearLayout llHeader2 = getMBinding().contentLayout;
          Intrinsics.checkExpressionValueIsNotNull(llHeader2, "mBinding.llHeader");
          llHeader2.setVisibility(0);
        }
      }

      @Override
      public void onSuccess(Object obj) {
        // A null list throws with the name data. A non-null list, even an empty one, goes to the
        // delegate with true.
        List list = (List) obj;
        if (list == null) {
          Intrinsics.checkNotNullParameter(list, "data");
          throw null;
        }
        delegate.loadData(list, true);
        if (getAdapter().getDatas() == null || getAdapter().getDatas().isEmpty()) {
          LinearLayout llHeader = getMBinding().contentLayout;
          Intrinsics.checkExpressionValueIsNotNull(llHeader, "mBinding.llHeader");
          llHeader.setVisibility(8);
        } else {
          LinearLayout llHeader2 = getMBinding().contentLayout;
          Intrinsics.checkExpressionValueIsNotNull(llHeader2, "mBinding.llHeader");
          llHeader2.setVisibility(0);
        }
      }
    });
  }

  /**
   * Requests the first page for the given rank type. The first page number read from the refresh
   * layout is written back to the layout and also sent in the request, so both use the same page.
   * For example, a first number of 1 requests page 1 with the layout's page size.
   */
  public final void loadPage(int rankType) {
    TestItemLoader viewModel = getViewModel();
    ListHolderView listHolderView = getMBinding().listView;
    Intrinsics.checkExpressionValueIsNotNull(listHolderView, "mBinding.idHolderView");
    SmartRecyclerView smartRecyclerView = listHolderView.getSmartRecyclerView();
    Intrinsics.checkExpressionValueIsNotNull(smartRecyclerView, "mBinding.idHolderView.smartRecyclerView");
    WySmartRefreshLayout wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
    Intrinsics.checkExpressionValueIsNotNull(wySmartRefreshLayout, "mBinding.idHolderView.sm…View.wySmartRefreshLayout");
    int firstNum = wySmartRefreshLayout.getFirstNum();
    // a reload (another level, a retry) starts the list over: the next result replaces it
    wySmartRefreshLayout.setPageNum(firstNum);
    ListHolderView listHolderView2 = getMBinding().listView;
    Intrinsics.checkExpressionValueIsNotNull(listHolderView2, "mBinding.idHolderView");
    SmartRecyclerView smartRecyclerView2 = listHolderView2.getSmartRecyclerView();
    Intrinsics.checkExpressionValueIsNotNull(smartRecyclerView2, "mBinding.idHolderView.smartRecyclerView");
    WySmartRefreshLayout wySmartRefreshLayout2 = smartRecyclerView2.getWySmartRefreshLayout();
    Intrinsics.checkExpressionValueIsNotNull(wySmartRefreshLayout2, "mBinding.idHolderView.sm…View.wySmartRefreshLayout");
    viewModel.loadTestItems(rankType, firstNum, wySmartRefreshLayout2.getPageSize());
  }

  /**
   * Later pages use pageIndex as the rank type, with the page number and size supplied by the
   * refresh layout. A null layout throws.
   */
  @Override
  public void onPageChanged(RefreshLayout refreshLayout, int pageNum, int pageSize) {
    if (refreshLayout != null) {
      getViewModel().loadTestItems(pageIndex, pageNum, pageSize);
    } else {
      Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
      throw null;
    }
  }

  /**
   * A refresh ignores pageSize and starts again from the first page through loadPage.
   */
  @Override
  public void onRefreshed(RefreshLayout refreshLayout, int pageSize) {
    if (refreshLayout != null) {
      loadPage(pageIndex);
    } else {
      Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
      throw null;
    }
  }

  /**
   * Retrying reloads the first page for the current pageIndex.
   */
  @Override
  public void retry() {
    loadPage(pageIndex);
  }

}
