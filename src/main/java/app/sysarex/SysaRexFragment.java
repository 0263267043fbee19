/*
 * A paged list page of writing items for one writing type, read from the fragment arguments. Data
 * comes from a SysaRexLoader ViewModel that is created lazily and scoped to this fragment. Results
 * arrive through its LiveData and are handed to the presenter. The initial load, refresh and retry
 * all restart from the refresh layout's first page number, while paging callbacks request the page
 * they are given. An item click records the position and subscribes an ItemClickHandler on the
 * RxBus if no live subscription exists. It then opens the detail activity, which can fetch that
 * item over the bus.
 */
package app.sysarex;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.response.ResponseObserver;
import app.callback.BaseListPage;
import common.util.JsonUtils;
import app.databinding2.ListHolderBaseBinding2;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.writing.list.SysaRexLoader;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.R;
import com.mivotec.study.module.my_writing.SysaRexDetailActivity;
import com.mivotec.study.module.my_writing.adapter.SysaRexAdapter;
import com.mivotec.study.module.my_writing.viewbinder.SysaRexViewBinder;
import com.mivotec.study.net_api.response.SysaRexResponse;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SysaRexFragment extends BaseListPage<ListHolderBaseBinding2, SysaRexAdapter> {
    /**
     * This field is set by ItemClickHandler.onSubscribe and stays null until the first click; it
     * is checked so that only one receiver is subscribed at a time.
     */
    public Disposable disposable;
    /**
     * Holds the adapter index of the last tapped item, which ItemClickHandler reads when the
     * detail page asks for the item.
     */
    public int clickedPosition;
    /**
     * This value is computed once, on first access; if there are no arguments the type is 0, and
     * later changes to the arguments are not seen.
     */
    public final Lazy writingTypeLazy = JsonUtils.lazy(new Function0<Integer>() {
        public final int getWritingType() {
            final Bundle arguments = SysaRexFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getInt("my_writing_type");
            }
            return 0;
        }

        @Override
        public Integer invoke() {
            return getWritingType();
        }
    });

    /**
     * Assigned in the constructor but resolved only on the first getViewModel call, so
     * ViewModelProvider is not touched while the fragment is being constructed.
     */
    public final Lazy viewModelLazy;

    /**
     * Requests the refresh layout's first page with its configured page size; initData,
     * onRefreshed and retry all go through here.
     */
    public final void reloadData() {
        final SysaRexLoader viewModel = getViewModel();
        final int writingType = ((Number) this.writingTypeLazy.getValue()).intValue();
        final ListHolderView listHolder = getDataBinding().listHolder;
        final SmartRecyclerView smartRecyclerView = listHolder.getSmartRecyclerView();
        final WySmartRefreshLayout wySmartRefreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        final int firstNum = wySmartRefreshLayout.getFirstNum();
        final ListHolderView listHolder1 = getDataBinding().listHolder;
        final SmartRecyclerView smartRecyclerView1 = listHolder1.getSmartRecyclerView();
        final WySmartRefreshLayout wySmartRefreshLayout1 = smartRecyclerView1.getWySmartRefreshLayout();
        viewModel.loadPage(writingType, firstNum, wySmartRefreshLayout1.getPageSize());

    }

    @Override
    public void onPageChanged(final RefreshLayout refreshLayout, final int pageNum, final int pageSize) {
        final SysaRexLoader viewModel = getViewModel();
        final int writingType = ((Number) this.writingTypeLazy.getValue()).intValue();
        // Loads exactly the page the refresh layout asks for, with the same writing type as the
        // first load.
        viewModel.loadPage(writingType, pageNum, pageSize);
    }

    @Override
    public void initListeners() {
        final SysaRexLoader viewModel = getViewModel();
        final ResponseObserver responseObserver = new ResponseObserver() {
            @Override
            public void onError(final ErrorInfo errorInfo) {
                // An error shows its message on the list holder and passes null with false to the
                // presenter, whereas a success passes the list with true.
                SysaRexFragment.this.getDataBinding().listHolder.setErrorMsg(errorInfo.message);
                SysaRexFragment.this.presenter.loadData(null, false);
            }

            @Override
            public void onSuccess(final Object data) {
                final List list = (List) data;
                // The empty-state image and text are set before the list reaches the presenter, so
                // they are in place if the page comes back empty.
                SysaRexFragment.this.getDataBinding().listHolder.setEmptyImg(2131230969);
                SysaRexFragment.this.getDataBinding().listHolder.setEmptyMsg(SysaRexFragment.this.getString(2131755059));
                SysaRexFragment.this.presenter.loadData(list, true);
            }
        };
        // Because the fragment is the lifecycle owner, updates are delivered only while it is at
        // least started, and the observer is removed when it is destroyed.
        viewModel.responseHolder.liveData.observe(this, responseObserver);
        final SysaRexAdapter adapter = (SysaRexAdapter) this.getAdapter();
        final SysaRexViewBinder binder = (SysaRexViewBinder) adapter.getBinder();
        binder.setOnBinderItemClickListener(new BaseViewBinder.OnBinderItemClickListener() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder viewHolder, final Object item, final int position) {
                // The position is stored before the detail page opens, so the receiver reads this
                // item when the request event arrives.
                SysaRexFragment.this.clickedPosition = position;

                // Subscribe once so the detail page can ask for the clicked item.
                final Disposable disposable = SysaRexFragment.this.disposable;
                // When a live subscription already exists, it is reused; it reads the updated
                // clickedPosition, so the detail page still receives the new item.
                if (disposable == null || disposable.isDisposed()) {
                    RxBus.getInstance().subscribe(new ItemClickHandler(SysaRexFragment.this));
                }
                // The activity starts after the subscription step, so a receiver is already
                // listening when the detail page posts its request.
                SysaRexFragment.this.startActivity(new Intent(SysaRexFragment.this.getContext(), SysaRexDetailActivity.class));
            }
        });
    }

    @Override
    public void onRefreshed(final RefreshLayout refreshLayout, final int repeatCount) {
        // repeatCount is ignored; every refresh reloads from the first page.
        reloadData();
    }

    @Override
    public void initViews() {

    }


    @Override
    public void onPrepare() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void retry() {
        reloadData();
    }

    @Override
    public void initData() {
        // The loading state is shown before the first request goes out.
        getDataBinding().listHolder.showLoading();
        reloadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_writing_list;
    }

    public final SysaRexLoader getViewModel() {
        return (SysaRexLoader) this.viewModelLazy.getValue();
    }

    public SysaRexFragment() {
        this.viewModelLazy = JsonUtils.lazy(new Function0<SysaRexLoader>() {
            @Override
            public final SysaRexLoader invoke() {
                // The loader is scoped to this fragment's ViewModelStore, so the refresh, paging
                // and observer code all share one SysaRexLoader instance.
                return new ViewModelProvider(SysaRexFragment.this).get(SysaRexLoader.class);
            }
        });
    }
}
