/*
 * Shows a paged list of contests for one sponsor and opens the detail screen for a tapped item.
 * The loader and sponsor id are both resolved lazily. The initial load, retry, pull-to-refresh and
 * page changes all end in loadContestItems(sponsorId, page, pageSize), with the page and size
 * taken from the holder view's refresh layout or from the callback. The single observer on the
 * loader's failures holder handles both outcomes. Success hands the list to the presenter. Error
 * shows the message on the holder view and as a toast and tells the presenter the load failed.
 */
package app.contest.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import c.w.Helpers;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.module.sports.contest.ContestAdapter;
import com.mivotec.study.module.sports.contest.ContestDetailActivity;
import com.mivotec.study.module.sports.contest.viewbinder.ContestViewBinder;
import com.mivotec.study.net_api.response.ContestItem;

import app.base.response.ResponseObserver;
import app.callback.BaseListPage;
import app.contest.data.ContestItemsLoader;
import app.databinding2.ListHolderBaseBinding;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContestListFragment
  extends BaseListPage<ListHolderBaseBinding, ContestAdapter> {

  /**
   * Resolving through Lazy defers the ViewModelProvider lookup to the first getViewModel() call
   * rather than construction.
   */
  public final Lazy viewModel;
  public final Lazy sponsorId;

  public ContestListFragment() {
    this.viewModel = Helpers.lazy(
      (Function0<ContestItemsLoader>) (new Function0<ContestItemsLoader>() {

        @Override
        public final ContestItemsLoader invoke() {
          // ViewModelProvider(this) scopes the loader to this fragment, so it is kept across
          // configuration changes and is not shared with the host activity.
          return (ContestItemsLoader) new ViewModelProvider(ContestListFragment.this).get(ContestItemsLoader.class);
        }
      })
    );

    this.sponsorId = Helpers.lazy(new Function0<Integer>() {

      public final int readSponsorId() {
        Bundle bun = ContestListFragment.this.getArguments();
        // A missing arguments bundle and a missing "sponsor_id" key both yield 0.
        return (bun != null) ? bun.getInt("sponsor_id", 0) : 0;
      }

      @Override
      public Integer invoke() {
        return (this.readSponsorId());
      }
    });
  }

  @Override
  public int getLayoutId() {
    return 2131558524;
  }

  @Override
  public void initViews() {
  }

  @Override
  public void onPrepare() {
  }

  public final ContestItemsLoader getViewModel() {
    return (ContestItemsLoader) this.viewModel.getValue();
  }

  public final int getSponsorId() {
    // The Lazy holds a boxed Integer, which is unboxed through Number.
    return ((Number) this.sponsorId.getValue()).intValue();
  }

  @Override
  public void retry() {
    // Retry repeats the request from the refresh layout's first page number with its configured
    // page size.
    ContestItemsLoader viewModel = this.getViewModel();
    int sponsorId = this.getSponsorId();
    int firstNum = ((ListHolderBaseBinding) this.getBinding()).idHolderView
      .getSmartRecyclerView()
      .getWySmartRefreshLayout()
      .getFirstNum();
    SmartRecyclerView wyRecyclerView = ((ListHolderBaseBinding) this.getBinding()).idHolderView.getSmartRecyclerView();
    int pageSize = wyRecyclerView.getWySmartRefreshLayout().getPageSize();
    viewModel.loadContestItems(sponsorId, firstNum, pageSize);
  }

  @Override
  public void onRefreshed(RefreshLayout refreshLayout, int pageSize) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");

    ContestItemsLoader viewModel = this.getViewModel();
    int sponsorId = this.getSponsorId();
    ListHolderView wyRecyclerView = ((ListHolderBaseBinding) this.getBinding()).idHolderView;
    WySmartRefreshLayout wySmartRefreshLayout = wyRecyclerView.getSmartRecyclerView().getWySmartRefreshLayout();
    int firstNum = wySmartRefreshLayout.getFirstNum();
    viewModel.loadContestItems(sponsorId, firstNum, pageSize);
  }

  @Override
  public void onPageChanged(RefreshLayout refreshLayout, int page, int pageSize) {
    Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");

    // Paging passes the callback's page and size straight through, without reading the refresh
    // layout.
    this.getViewModel().loadContestItems(this.getSponsorId(), page, pageSize);
  }

  @Override
  public void initData() {
    ((ListHolderBaseBinding) this.getBinding()).idHolderView.showLoading();
    // The loading placeholder is shown before the request, so it stays up until the observer
    // reports a result.
    ContestItemsLoader viewModel = this.getViewModel();
    int sponsorId = this.getSponsorId();
    ListHolderView wyRecyclerView = ((ListHolderBaseBinding) this.getBinding()).idHolderView;
    WySmartRefreshLayout wySmartRefreshLayout = wyRecyclerView.getSmartRecyclerView().getWySmartRefreshLayout();
    int firstNum = wySmartRefreshLayout.getFirstNum();
    ListHolderView wyRecyclerView1 = ((ListHolderBaseBinding) this.getBinding()).idHolderView;
    WySmartRefreshLayout wySmartRefreshLayout1 = wyRecyclerView1.getSmartRecyclerView().getWySmartRefreshLayout();
    int pageSize = wySmartRefreshLayout1.getPageSize();
    viewModel.loadContestItems(sponsorId, firstNum, pageSize);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void initListeners() {
    this.getViewModel().failures.liveData.observe(this, new ResponseObserver() {

      @Override
      public void onError(ErrorInfo netResponseInfo) {
        Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");

        ((ListHolderBaseBinding) ContestListFragment.this.getBinding()).idHolderView.setErrorMsg(netResponseInfo.message);
        // Passing null with false tells the presenter the load failed; the message is shown both
        // on the holder view and as a toast.
        ContestListFragment.this.presenter.loadData(null, false);
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        String message = netResponseInfo.message;
        Intrinsics.checkNotNullExpressionValue(message, "netResponseInfo.message");
        toastUtils.showMessage(message);
      }

      @Override
      public void onSuccess(Object data) {
        List list = (List) data;
        // A null payload fails this check before reaching the presenter.
        Intrinsics.checkNotNullParameter(list, "data");

        // The true flag marks a successful load of this page's items.
        ContestListFragment.this.presenter.loadData(list, true);
      }
    });
    // The adapter's binder must be a ContestViewBinder for this cast to succeed.
    BaseAdapter adapter = this.getAdapter2();
    ((ContestViewBinder) adapter.getBinder())
      .setOnBinderItemClickListener(
      new BaseViewBinder.OnBinderItemClickListener() {

        @Override
        public void onItemClick(
          RecyclerView.ViewHolder _holder,
          Object _item,
          int position
        ) {
          ContestViewBinder.ContestViewHolder holder = (ContestViewBinder.ContestViewHolder) _holder;
          ContestItem item = (ContestItem) _item;
          Intrinsics.checkNotNullParameter(holder, "holder");

          Intrinsics.checkNotNullParameter(item, "item");

          Fragment fragment = ContestListFragment.this;
          // The item's uuid travels to ContestDetailActivity under the "uuid" extra.
          String match_id = item.getUuid();

          fragment
              .startActivity(
                new Intent(fragment.getActivity(),
                  ContestDetailActivity.class).putExtra("uuid", match_id)
              );
        }
      }
    );
  }

}
