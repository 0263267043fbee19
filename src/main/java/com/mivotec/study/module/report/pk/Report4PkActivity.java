/*
 * Shows the PK report as a paged list that can be refreshed, with its data coming from a
 * PkReportLoader view model. Every load goes out through loadPkItems with a first-item number and
 * a page size. The initial load, retry and refresh read these from the list's refresh layout,
 * while a page change passes them in directly. Results come back through the view model's
 * LiveData, which initListeners observes. On success the list goes to the delegate; on failure the
 * error message is shown and the delegate gets a null list with a false flag.
 */
package com.mivotec.study.module.report.pk;

import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.network2.ErrorInfo;
import app.databinding2.ListHolderToolbarBinding;
import study.report.pk.PkReportLoader;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.study.base.BaseZMListActivity;
import com.mivotec.study.module.report.pk.adapter.Report4PkAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class Report4PkActivity extends BaseZMListActivity<ListHolderToolbarBinding, Report4PkAdapter> {
    /**
     * Created by the constructor lambda through ViewModelProvider and read only through getViewModel.
     */
    public final Lazy viewModel;
    /**
     * The first call creates the view model through a ViewModelProvider scoped to this activity,
     * and later calls return that same loader.
     */
    public final PkReportLoader getViewModel() {
        return (PkReportLoader) this.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return 2131558466;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        final BaseViewModel baseViewModel = this.getViewModel();
        final ResponseObserver observer = new ResponseObserver() {
            @Override
            public void onError(final ErrorInfo netResponseInfo) {
                ((ListHolderToolbarBinding) Report4PkActivity.this.getBinding()).idHolderView.setErrorMsg(netResponseInfo.message);
                Report4PkActivity.this.delegate.loadData(null, false);
            }

            @Override
            public void onSuccess(final Object data) {
                final List list = (List) data;
                final ListHolderView idHolderView = ((ListHolderToolbarBinding) Report4PkActivity.this.getBinding()).idHolderView;
                Report4PkActivity.this.delegate.loadData(list, true);
            }
        };
        // The observer is bound to this activity's lifecycle. Results are delivered only while the
        // activity is active, and observation ends when it is destroyed.
        baseViewModel.result.liveData.observe(this, observer);
    }

    @Override
    public void initData() {
        ((ListHolderToolbarBinding)this.getBinding()).idHolderView.setEmptyImg(2131230862);
        ((ListHolderToolbarBinding)this.getBinding()).idHolderView.setEmptyMsg(this.getResources().getString(2131755061));
        ((ListHolderToolbarBinding)this.getBinding()).idHolderView.showLoading();
        // The empty image and message are set before showLoading and the first request, so they
        // are already in place if the first page comes back empty.
        this.loadCurrentPage();
    }

    @Override
    public void retry() {
        this.loadCurrentPage();
    }

    /**
     * Both paging values are read from the refresh layout's current state, so retry and refresh
     * request the page the layout reports at that moment.
     */
    public final void loadCurrentPage() {
        final PkReportLoader viewModel = this.getViewModel();
        final ListHolderView idHolderView = ((ListHolderToolbarBinding)this.getBinding()).idHolderView;
        final SmartRecyclerView smartRecyclerView = idHolderView.getSmartRecyclerView();
        final WySmartRefreshLayout wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        final int firstNum = wySmartRefreshLayout.getFirstNum();
        final ListHolderView idHolderView2 = ((ListHolderToolbarBinding)this.getBinding()).idHolderView;
        final SmartRecyclerView smartRecyclerView2 = idHolderView2.getSmartRecyclerView();
        final WySmartRefreshLayout wySmartRefreshLayout2 = smartRecyclerView2.getWySmartRefreshLayout();
        viewModel.loadPkItems(firstNum, wySmartRefreshLayout2.getPageSize());
    }

    @Override
    public void onPageChanged(final RefreshLayout refreshLayout, final int firstNum, final int pageSize) {
        this.getViewModel().loadPkItems(firstNum, pageSize);
    }

    @Override
    public void onRefreshed(final RefreshLayout refreshLayout, final int pageNum) {
        this.loadCurrentPage();
    }

    public Report4PkActivity() {
        final class ViewModelLambda extends Lambda<PkReportLoader> implements Function0<PkReportLoader> {
            ViewModelLambda() {
                super(0);
            }

            @Override
            public PkReportLoader invoke() {
                return new ViewModelProvider(Report4PkActivity.this).get(PkReportLoader.class);
            }
        }
        // Only the lambda is stored here. ViewModelProvider runs on the first getViewModel call,
        // after the activity is attached, because asking for a view model during construction
        // fails.
        this.viewModel = Helpers.lazy(new ViewModelLambda());
    }
}
