/*
 * Lists contest reports page by page and opens a detail screen for the tapped entry. Requests go
 * through a lazily created ContestReportListModel: loadFirstPage reads the starting page number
 * and page size from the refresh layout inside the list holder, and onPageChanged forwards later
 * pages. Refresh and retry both restart from the first page. Results come back through the model's
 * result LiveData, observed in initListeners, which feeds the list delegate on success and shows
 * error text plus a toast on failure. Item clicks pass the report's uuid and name as the extras
 * "uuid" and "contest_title", the keys ReportDetail4ContestActivity reads.
 */
package com.mivotec.study.module.report.contest;

import android.content.Intent;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.databinding2.ActivityListTopbarBinding;
import contest.report.ContestReportListModel;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.base.BaseZMListActivity;
import com.mivotec.study.module.report.contest.adapter.Report4ContestAdapter;
import com.mivotec.study.module.report.contest.viewbinder.Report4ContestViewBinder;
import com.mivotec.study.net_api.response.Report4ContestItemResponse;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class Report4ContestActivity extends BaseZMListActivity<ActivityListTopbarBinding, Report4ContestAdapter> {

    
    /**
     * The first getValue runs ListModelInitializer; later calls return the same model.
     */
    public final Lazy viewModel = Helpers.lazy(new ListModelInitializer());

    
    public final ContestReportListModel getListModel() {
        return (ContestReportListModel) viewModel.getValue();
    }

    
    /**
     * Both numbers come from the same WySmartRefreshLayout, so the first request uses whatever
     * first page number and page size that layout is configured with. Each value is read through
     * its own binding lookup.
     */
    public final void loadFirstPage() {
        ContestReportListModel listModel = getListModel();
        ListHolderView listHolderView = getBinding().listHolder;
        Intrinsics.checkNotNullExpressionValue(listHolderView, "mBinding.idHolderView");
        SmartRecyclerView smartRecyclerView = listHolderView.getSmartRecyclerView();
        Intrinsics.checkNotNullExpressionValue(smartRecyclerView, "mBinding.idHolderView.smartRecyclerView");
        WySmartRefreshLayout wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        Intrinsics.checkNotNullExpressionValue(wySmartRefreshLayout, "mBinding.idHolderView.sm…View.wySmartRefreshLayout");
        int firstNum = wySmartRefreshLayout.getFirstNum();
        ListHolderView listHolderView2 = getBinding().listHolder;
        Intrinsics.checkNotNullExpressionValue(listHolderView2, "mBinding.idHolderView");
        SmartRecyclerView smartRecyclerView2 = listHolderView2.getSmartRecyclerView();
        Intrinsics.checkNotNullExpressionValue(smartRecyclerView2, "mBinding.idHolderView.smartRecyclerView");
        WySmartRefreshLayout wySmartRefreshLayout2 = smartRecyclerView2.getWySmartRefreshLayout();
        Intrinsics.checkNotNullExpressionValue(wySmartRefreshLayout2, "mBinding.idHolderView.sm…View.wySmartRefreshLayout");
        listModel.loadPage(firstNum, wySmartRefreshLayout2.getPageSize());
    }

    @Override
    public void onPageChanged(RefreshLayout refreshLayout, int page, int pageSize) {
        if (refreshLayout == null) {
            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            throw null;
        }
        // Page and size go to the model unchanged; the response arrives through the same observer
        // as the first page.
        getListModel().loadPage(page, pageSize);
    }

    @Override
    public void onRefreshed(RefreshLayout refreshLayout, int page) {
        if (refreshLayout == null) {
            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            throw null;
        }
        // The page argument is not used: a refresh always reloads from the layout's first page
        // number.
        loadFirstPage();
    }

    @Override
    public void retry() {
        loadFirstPage();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        ((ActivityListTopbarBinding) getBinding()).listHolder.setEmptyImg(2131230862);
        ((ActivityListTopbarBinding) getBinding()).listHolder.setEmptyMsg(getResources().getString(2131755060));
        ((ActivityListTopbarBinding) getBinding()).listHolder.showLoading();
        loadFirstPage();
    }

    
    @Override
    public void initListeners() {
        ContestReportListModel listModel = getListModel();
        ResponseObserver<List<Report4ContestItemResponse>> responseObserver = new ResponseObserver<List<Report4ContestItemResponse>>() {
            @Override
            public void onSuccess(List<Report4ContestItemResponse> data) {
                if (data == null) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    throw null;
                }
                // A successful response, even an empty list, goes to the delegate with true; only
                // a null payload throws above.
                Report4ContestActivity.this.delegate.loadData(data, true);
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                if (netResponseInfo == null) {
                    Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");
                    throw null;
                }
                // The error message is set on the holder before the delegate gets null with false,
                // and the same message is then shown as a toast.
                Report4ContestActivity.this.getBinding().listHolder.setErrorMsg(netResponseInfo.message);
                Report4ContestActivity.this.delegate.loadData(null, false);

                ToastUtils instance = ToastUtils.instance;
                String str = netResponseInfo.message;
                Intrinsics.checkNotNullExpressionValue((Object) str, "netResponseInfo.message");
                instance.showMessage(str);
            }
        };
        listModel.result.liveData.observe(this, responseObserver);

        // The listener is attached to the adapter's binder, not to individual rows.
        Report4ContestAdapter report4ContestAdapter = (Report4ContestAdapter) getAdapter();
        Intrinsics.checkNotNullExpressionValue(report4ContestAdapter, "adapter");
        ((Report4ContestViewBinder) report4ContestAdapter.getBinder())
                .setOnBinderItemClickListener(new BaseViewBinder.OnBinderItemClickListener<Report4ContestItemResponse, Report4ContestViewBinder.Report4ContestViewHolder>() {
                    @Override
                    public void onItemClick(Report4ContestViewBinder.Report4ContestViewHolder holder, Report4ContestItemResponse item, int position) {
                        if (holder == null) {
                            Intrinsics.checkNotNullParameter(holder, "holder");
                            throw null;
                        }
                        if (item == null) {
                            Intrinsics.checkNotNullParameter(item, "item");
                            throw null;
                        }
                        

                        // The uuid and name go to openDetail unchanged, and null values are passed
                        // through as they are.
                        openDetail(Report4ContestActivity.this, item.getUuid(), item.getName());
                    }
                });
    }
    

    @Override
    public int getLayoutId() {
        return 2131558465;
    }

    
    final class ListModelInitializer extends Lambda<ContestReportListModel> implements Function0<ContestReportListModel> {
        ListModelInitializer() {
            super(0);
        }

        @Override
        public final ContestReportListModel invoke() {
            // A ViewModelProvider scoped to this activity returns the existing model if one
            // already exists for it.
            return new ViewModelProvider(Report4ContestActivity.this).get(ContestReportListModel.class);
        }
    }

    
    /**
     * This method is static and takes the activity as a parameter, so the anonymous click listener
     * calls it with Report4ContestActivity.this. The extra keys must match the ones
     * ReportDetail4ContestActivity reads in its initializers.
     */
    public static final void openDetail(Report4ContestActivity report4ContestActivity, String uuid, String name) {
        report4ContestActivity.startActivity(new Intent(report4ContestActivity, ReportDetail4ContestActivity.class)
                .putExtra("uuid", uuid)
                .putExtra("contest_title", name));
    }
}
