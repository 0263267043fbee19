/*
 * Shows a paged list of PK items for one difficulty, which is read from the intent, and loads
 * every page through PkListViewModel. Initial load, retry and pull-to-refresh all ask for the
 * refresh layout's first page number, while paging uses the page number from the callback. Both
 * success and error results come back through one observer on the view model's failures.liveData
 * and go into the base class's delegate. A tapped row's position is kept, and a later
 * PkDetailEvent from RxBus updates that row in place. The filter popup writes selectedDifficulty,
 * which is sent with every request.
 */
package com.mivotec.study.module.sports.pk;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import common.util.JsonUtils;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.base.BaseZMListActivity;
import com.mivotec.study.module.sports.pk.adapter.PKItemAdapter;
import com.mivotec.study.module.sports.pk.viewbinder.PKViewBinder;
import com.mivotec.study.net_api.response.PkDetail;
import com.mivotec.study.net_api.response.PkItemBean;

import app.analytics.EventUtils;
import app.base.response.ResponseObserver;
import app.databinding2.PkListBinding;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.pk.viewmodel.PkListViewModel;
import event.PkDetailEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PkListActivity extends BaseZMListActivity<PkListBinding, PKItemAdapter> {

    /**
     * Read from the "pk_difficulty" extra on first use and cached after that. A missing extra
     * gives 0, which matches no tracking case in initViews.
     */
    public final Lazy difficulty = JsonUtils.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            return PkListActivity.this.getIntent().getIntExtra("pk_difficulty", 0);
        }
    });

    /**
     * Set by the filter popup in RightMenuClickListener and passed as the last argument of every
     * requestPkList call. It starts at 0 until a filter is chosen.
     */
    public int selectedDifficulty;

    // position of the item last opened in the detail page
    public int clickedPosition;

    /**
     * Created lazily with this activity as the ViewModelProvider owner, so repeated getViewModel
     * calls return the same PkListViewModel for this activity.
     */
    public final Lazy viewModel = JsonUtils.lazy(new Function0<PkListViewModel>() {
        @Override
        public PkListViewModel invoke() {
            return    new ViewModelProvider(PkListActivity.this).get( PkListViewModel.class);
        }
    });

    /**
     * Filled in by the RxBus receiver's onSubscribe so that onReleaseResources can dispose the
     * same subscription.
     */
    public Disposable eventDisposable;

    public final PkListViewModel getViewModel() {
        return (PkListViewModel) viewModel.getValue();
    }

    public final int getDifficulty() {
        return ((Number) difficulty.getValue()).intValue();
    }

    @Override
    public int getLayoutId() {
        return 2131558454;
    }

    @Override
    public void initViews() {
        ((PkListBinding) this.getMBinding()).setActivity(this);
        ((PkListBinding) this.getMBinding()).topbar.getIv_right().setImageResource(com.mivotec.study.R.drawable.ic_topbar_filter);
        ((PkListBinding) this.getMBinding()).topbar.setRightText("筛选");
        // Picks the page-view event from the difficulty. For example, 3 tracks "page_pkList_hard",
        // and any value outside 1 to 4, including the default 0, tracks nothing.
        switch (this.getDifficulty()) {
            case 1:
                EventUtils.trackEvent("page_pkList_novice");
                break;
            case 2:
                EventUtils.trackEvent("page_pkList_primer");
                break;
            case 3:
                EventUtils.trackEvent("page_pkList_hard");
                break;
            case 4:
                EventUtils.trackEvent("page_pkList_superGod");
                break;
            default:
        }
    }

    @Override
    public void initListeners() {
        ((PkListBinding) this.getMBinding()).topbar.setOnClickTopbarRightListener(new RightMenuClickListener(this));
        // This single observer handles the outcome of every requestPkList call, whether it came
        // from initData, paging, refresh or retry.
        getViewModel().failures.liveData.observe(this,  new ResponseObserver() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                ((PkListBinding) PkListActivity.this.getMBinding()).idHolderView.setErrorMsg(netResponseInfo.message);
                // The error text is set on the holder view first, and then the delegate gets a
                // null list with false for the failed load.
                PkListActivity.this.delegate.loadData((List)null, false);
                ToastUtils.instance.showMessage(netResponseInfo.message);
            }

            @Override
            public void onSuccess(Object data) {
                // The unchecked cast assumes the view model posts a list of PkItemBean as the
                // success payload.
                List<PkItemBean> pkList = (List)data;
                PkListActivity.this.delegate.loadData(pkList, true); // 最终刷UI
            }
        });
        // Item clicks are wired on the adapter's binder, cast to PKViewBinder, not on the
        // RecyclerView itself.
        BaseAdapter adapter = (PKItemAdapter) getAdapter();
        ((PKViewBinder) adapter.getBinder()).setOnBinderItemClickListener(new BaseViewBinder.OnBinderItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, Object item, int position) {
                PkItemBean pkItem = (PkItemBean) item;
                // Stored before the detail page starts so the PkDetailEvent handler knows which
                // row to check.
                PkListActivity.this.clickedPosition = position;
                PkListActivity.this.startActivity(new Intent(PkListActivity.this, PkDetailActivity.class).putExtra("pk_uuid", pkItem.getUuid()));
            }
        } );
        // The row at clickedPosition is
        // changed only when its uuid matches the detail's uuid, so a list reloaded since the click
        // is left alone.
        RxBus.getInstance().subscribe(new RxBus.Receiver<PkDetailEvent>() {
            @Override
            public void onEvent(PkDetailEvent event0) {
               PkDetailEvent event = (PkDetailEvent) event0;
                // Guards against a list that has shrunk since the click. For example,
                // clickedPosition 5 after a refresh that returned 3 items is ignored here, before
                // get() could throw.
                if (clickedPosition < 0 || clickedPosition >= getAdapter().getDatas().size()) {
                    return;
                }
                PkItemBean pkItem = (PkItemBean) getAdapter().getDatas().get( clickedPosition);
                if (pkItem != null) {
                    PkDetail pkDetail =  event.pkDetail;
                    if (TextUtils.equals(pkItem.getUuid(), pkDetail.getUuid())) {
                        // Only the joined users and the web use status are copied from the detail.
                        // notifyItemChanged then rebinds just that one row.
                        pkItem.setJoin_users(pkDetail.getUsers());
                        pkItem.setWeb_use_status(pkDetail.getWeb_use_status());
                        getAdapter().notifyItemChanged( clickedPosition);
                    }
                }

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                PkListActivity.this.eventDisposable = disposable;
            }
        });
    }

    @Override
    public void initData() {
        // Requests the first page: the page number comes from the refresh layout's getFirstNum and
        // the size from getPageSize. The binding chain is looked up twice, and both lookups reach
        // the same layout.
        PkListViewModel viewModel = getViewModel();
        int difficulty = this.getDifficulty();
        ListHolderView holderView = ((PkListBinding) this.getMBinding()).idHolderView;
        SmartRecyclerView smartRecyclerView = holderView.getSmartRecyclerView();
        WySmartRefreshLayout wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        int firstNum = wySmartRefreshLayout.getFirstNum();
        holderView = (( PkListBinding) this.getMBinding()).idHolderView;
        smartRecyclerView = holderView.getSmartRecyclerView();
        wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        viewModel.requestPkList(difficulty, firstNum, wySmartRefreshLayout.getPageSize(), this.selectedDifficulty);
    }

    @Override
    public void onPageChanged(  RefreshLayout refreshLayout, int currentPageNum, int pageSize) {
        // Loads whichever page the refresh layout asks for, keeping the current difficulty and
        // filter.
        PkListActivity.this.getViewModel().requestPkList(getDifficulty(), currentPageNum, pageSize, selectedDifficulty);
    }

    @Override
    public void onRefreshed( RefreshLayout refreshLayout, int pageSize) {
        // Goes back to the layout's first page number but takes the page size from the callback.
        PkListViewModel viewModel = getViewModel();
        int difficulty = this.getDifficulty();
        ListHolderView holderView = (( PkListBinding) this.getMBinding()).idHolderView;
        SmartRecyclerView smartRecyclerView = holderView.getSmartRecyclerView();
        WySmartRefreshLayout wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        int firstNum = wySmartRefreshLayout.getFirstNum();
        viewModel.requestPkList(difficulty, firstNum, pageSize, this.selectedDifficulty);
    }

    @Override
    public void retry() {
        ((PkListBinding) this.getMBinding()).idHolderView.showLoading();
        PkListViewModel viewModel = getViewModel();
        int difficulty = this.getDifficulty();
        ListHolderView holderView = (( PkListBinding) this.getMBinding()).idHolderView;
        SmartRecyclerView smartRecyclerView = holderView.getSmartRecyclerView();
        WySmartRefreshLayout wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        int firstNum = wySmartRefreshLayout.getFirstNum();
        holderView =  (( PkListBinding) this.getMBinding()).idHolderView;
        smartRecyclerView = holderView.getSmartRecyclerView();
        wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        viewModel.requestPkList(difficulty, firstNum, wySmartRefreshLayout.getPageSize(), this.selectedDifficulty);
    }

    @Override
    public void onReleaseResources() {
        // Stops PkDetailEvent delivery to this activity once its resources are released.
        RxBus.getInstance().dispose(this.eventDisposable);
    }
}
