/*
 * Shows the paged list of study coin records. loadRecords reads the current first page number and
 * page size from the refresh layout and asks the activity-scoped CoinRecordLoader for that page;
 * initData, retry and pull-to-refresh all go through it. onPageChanged forwards the page values
 * that the layout supplies. Results come back through the loader's failures LiveData: a list goes
 * to the base class delegate flagged as success, and an error sets the holder's message and passes
 * a null list flagged as failed.
 */
package com.mivotec.study.module.study_coin;

import androidx.lifecycle.ViewModelProvider;

import c.w.Helpers;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.mivotec.study.base.BaseZMListActivity;
import com.mivotec.study.module.study_coin.adapter.CoinRecordAdapter;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.databinding2.ListHolderBinding4;
import app.coin.view.CoinRecordLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudyCoinRecordListActivity extends BaseZMListActivity<ListHolderBinding4, CoinRecordAdapter> {
    public final Lazy viewModel = Helpers.lazy((Function0)new Function0<CoinRecordLoader>() {
        @Override
        public final CoinRecordLoader invoke() {
            return new ViewModelProvider(StudyCoinRecordListActivity.this).get(CoinRecordLoader.class);
        }
    });

    public final CoinRecordLoader getViewModel() {
        return (CoinRecordLoader)this.viewModel.getValue();
    }

    /**
     * firstNum and the page size both come from the WySmartRefreshLayout inside the binding's list
     * holder. A reload therefore starts from whatever first page number that layout reports, not
     * from a value kept in this activity.
     */
    public final void loadRecords() {
        CoinRecordLoader viewModel = this.getViewModel();
        ListHolderView listHolderView = ((ListHolderBinding4)this.getBinding()).listHolder;
        Intrinsics.checkNotNullExpressionValue((Object)listHolderView, "mBinding.idHolderView");
        SmartRecyclerView smartRecyclerView = listHolderView.getSmartRecyclerView();
        Intrinsics.checkNotNullExpressionValue((Object)smartRecyclerView, "mBinding.idHolderView.smartRecyclerView");
        WySmartRefreshLayout wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        Intrinsics.checkNotNullExpressionValue((Object)wySmartRefreshLayout, "mBinding.idHolderView.sm…View.wySmartRefreshLayout");
        int firstNum = wySmartRefreshLayout.getFirstNum();
        ListHolderView listHolderView2 = ((ListHolderBinding4)this.getBinding()).listHolder;
        Intrinsics.checkNotNullExpressionValue((Object)listHolderView2, "mBinding.idHolderView");
        SmartRecyclerView smartRecyclerView2 = listHolderView2.getSmartRecyclerView();
        Intrinsics.checkNotNullExpressionValue((Object)smartRecyclerView2, "mBinding.idHolderView.smartRecyclerView");
        WySmartRefreshLayout wySmartRefreshLayout2 = smartRecyclerView2.getWySmartRefreshLayout();
        Intrinsics.checkNotNullExpressionValue((Object)wySmartRefreshLayout2, "mBinding.idHolderView.sm…View.wySmartRefreshLayout");
        viewModel.requestPage(firstNum, wySmartRefreshLayout2.getPageSize());
    }

    /**
     * Fixed page size of 20 reported to the base list activity; the requests themselves use the
     * page size read from the refresh layout.
     */
    @Override
    public int getPageSize2() {
        return 20;
    }

    @Override
    public void initData() {
        ((ListHolderBinding4)this.getBinding()).listHolder.showLoading();
        this.loadRecords();
    }

    @Override
    public void initListeners() {
        this.getViewModel().failures.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo != null) {
                    ((ListHolderBinding4)StudyCoinRecordListActivity.this.getBinding()).listHolder.setErrorMsg(errorInfo.message);
                    // Error path: the holder gets the message first, then the delegate receives a
                    // null list flagged as failed rather than an empty list.
                    StudyCoinRecordListActivity.this.delegate.loadData(null, false);
                    return;
                }
                Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                throw null;
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List)data;
                if (list != null) {
                    // Each page's list goes to the delegate flagged as success; an empty list is
                    // passed through the same way.
                    StudyCoinRecordListActivity.this.delegate.loadData(list, true);
                    return;
                }
                Intrinsics.checkNotNullParameter(list, "data");
                throw null;
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return 2131558477;
    }

    @Override
    public void onPageChanged(RefreshLayout refreshLayout, int firstNum, int pageSize) {
        if (refreshLayout != null) {
            this.getViewModel().requestPage(firstNum, pageSize);
            return;
        }
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        throw null;
    }

    @Override
    public void onRefreshed(RefreshLayout refreshLayout, int phase) {
        if (refreshLayout != null) {
            // A refresh reloads through loadRecords, so it requests the page the layout currently
            // reports as first, with the layout's page size.
            this.loadRecords();
            return;
        }
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        throw null;
    }

    @Override
    public void retry() {
        this.loadRecords();
    }
}
